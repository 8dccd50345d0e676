#!/usr/bin/env python3
"""Keeps left-out.txt, the list of sources (and tests) the build leaves out, by compiling with the real build.

  python3 tools/leftout.py update [--all] [PATH ...]
      Takes PATHs (files or folders; with --all, everything) off the list, then compiles (mvn -o test-compile)
      again and again, putting back each source that fails and each source that leans on one, until the
      build passes. Writes the new left-out.txt and says what joined and what left.
  python3 tools/leftout.py check PATH ...
      The same run on a copy of the list: prints the errors of the named sources and whether each would
      join the build. left-out.txt stays as it is.
"""
import collections
import os
import re
import subprocess
import sys
import tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
sys.path.insert(0, os.path.join(ROOT, 'tools'))
import prepare  # noqa: E402

LIST = os.path.join(ROOT, 'left-out.txt')
HEADER = ('# Sources the build leaves out (tools/prepare.py reads this list; tools/leftout.py keeps it).\n'
          '# Each stays out because it does not compile yet, or leans on a source that does not;\n'
          '# an entry with a reason beside it stays out for that reason.\n')
KT_DECL = re.compile(r'^(?:(?:public|internal|private|open|abstract|data|sealed|enum|annotation|inline|value|'
                     r'const|inner|expect|actual|fun)\s+)*(?:class|interface|object|fun|val|var|typealias)\s+'
                     r'(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)', re.M)
ERROR = re.compile(r'^\[ERROR\] (/\S+?\.(?:java|kt))(?::\[(\d+),\d+\]|: \((\d+), \d+\))\s*(.*)$')


def all_sources():
    out = []
    for root in prepare.source_roots() + [prepare.TEST_ROOT]:
        for dirpath, _, files in os.walk(root):
            for f in files:
                if f.endswith('.java') or f.endswith('.kt'):
                    out.append(os.path.relpath(os.path.join(dirpath, f), ROOT))
    return sorted(out)


def expand(entries, sources):
    exact = set(entries)
    folders = tuple(e.rstrip('/') + '/' for e in entries)
    return {s for s in sources if s in exact or s.startswith(folders)}


def index(sources):
    """For each source: the sources that may lean on it (imports, same package, full names)."""
    info = {}
    by_fq = {}
    by_pkg = collections.defaultdict(dict)
    for s in sources:
        text = open(os.path.join(ROOT, s), encoding='utf-8', errors='replace').read()
        m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        pkg = m.group(1) if m else ''
        stem = os.path.basename(s).rsplit('.', 1)[0]
        names = {stem}
        if s.endswith('.kt'):
            names |= set(KT_DECL.findall(text))
            names.add(stem + 'Kt')
        imports = set(re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+)', text, re.M))
        words = set(re.findall(r'[A-Za-z_]\w*', text))
        fqs = set(re.findall(r'\b(?:com|cn|org|androidx|me|in|jp|io)\.[\w.]+', text))
        info[s] = (pkg, names, imports, words, fqs)
        for n in names:
            by_fq.setdefault(pkg + '.' + n, set()).add(s)
            by_pkg[pkg].setdefault(n, set()).add(s)
    users = collections.defaultdict(set)
    for s, (pkg, names, imports, words, fqs) in info.items():
        refs = set()
        for ref in imports | fqs:
            parts = ref.split('.')
            for i in range(len(parts), 1, -1):
                hit = by_fq.get('.'.join(parts[:i]))
                if hit:
                    refs |= hit
                    break
        for w in words & by_pkg[pkg].keys():
            refs |= by_pkg[pkg][w]
        for r in refs:
            if r != s:
                users[r].add(s)
    return users


def collapse(excluded, sources):
    """The shortest list: a folder where everything below it is left out."""
    tree = collections.defaultdict(lambda: [0, 0])
    for s in sources:
        d = os.path.dirname(s)
        while d:
            tree[d][0] += 1
            tree[d][1] += s in excluded
            d = os.path.dirname(d)
    roots = {os.path.relpath(r, ROOT) for r in prepare.source_roots() + [prepare.TEST_ROOT]}
    out = []
    for s in sorted(excluded):
        d, top = os.path.dirname(s), None
        while d and d not in roots and os.path.dirname(d) not in ('', 'src', 'src/main'):
            if tree[d][0] == tree[d][1]:
                top = d
            d = os.path.dirname(d)
        out.append(top + '/' if top else s)
    return sorted(set(out))


def compile_once(excluded, sources):
    fd, path = tempfile.mkstemp(prefix='left-out-', suffix='.txt')
    with os.fdopen(fd, 'w') as f:
        f.write('\n'.join(sorted(excluded)) + '\n')
    env = dict(os.environ, LEFT_OUT=path)
    r = subprocess.run(['mvn', '-o', '-B', '-q', 'test-compile'], cwd=ROOT, env=env, capture_output=True, text=True,
                       stdin=subprocess.DEVNULL)
    os.unlink(path)
    errors = collections.defaultdict(list)
    other = []
    for line in r.stdout.splitlines():
        m = ERROR.match(line)
        if m:
            real = os.path.relpath(os.path.realpath(m.group(1)), ROOT)
            if real in sources:
                errors[real].append('%s: %s' % (m.group(2) or m.group(3), m.group(4)))
            else:
                other.append(line)
    if r.returncode != 0 and not errors:
        sys.stderr.write(r.stdout[-20000:] + r.stderr[-5000:])
        sys.exit('leftout: the build failed outside the sources (see above)')
    if other:
        sys.stderr.write('\n'.join(other[:50]) + '\n')
        sys.exit('leftout: errors in generated sources (see above)')
    return errors


def run(excluded, sources, watch):
    users = index(sources)
    first_errors = {}
    rounds = 0
    while True:
        rounds += 1
        errors = compile_once(excluded, sources)
        if not errors:
            break
        for s, errs in errors.items():
            if s in watch and s not in first_errors:
                first_errors[s] = errs
            if os.environ.get('LEFTOUT_VERBOSE'):
                print('  failed: %s: %s' % (s, errs[0] if errs else ''), flush=True)
        out = set(errors)
        queue = list(out)
        while queue:
            for u in users.get(queue.pop(), ()):
                if u not in excluded and u not in out:
                    out.add(u)
                    queue.append(u)
        excluded |= out
        print('leftout: round %d: %d sources failed, %d more lean on them; %d left out'
              % (rounds, len(errors), len(out) - len(errors), len(excluded)), flush=True)
    return excluded, first_errors


def main():
    args = sys.argv[1:]
    if not args or args[0] not in ('update', 'check'):
        sys.exit(__doc__)
    mode, args = args[0], args[1:]
    everything = '--all' in args
    paths = [a.rstrip('/') for a in args if a != '--all']
    sources = set(all_sources())
    lines = open(LIST, encoding='utf-8').read().splitlines() if os.path.exists(LIST) else []
    current = expand([l.split('#', 1)[0].strip() for l in lines if l.split('#', 1)[0].strip()], sources)
    # An entry with a reason beside it stays out whatever the build says; the reason stays with it.
    pinned = {l.split('#', 1)[0].strip(): l.strip() for l in lines
              if '#' in l and l.split('#', 1)[0].strip()}
    trying = (sources if everything else expand(paths, sources)) - expand(pinned, sources)
    excluded, errors = run(current - trying, sources, trying)
    joined = sorted((current & trying) - excluded)
    if mode == 'check':
        for s in sorted(trying):
            state = 'joins the build' if s not in excluded else 'stays out'
            print('%s: %s' % (s, state))
            for e in errors.get(s, [])[:40]:
                print('    ' + e)
            if s in excluded and s not in errors:
                print('    (leans on a source that stays out)')
        return
    with open(LIST, 'w') as f:
        f.write(HEADER)
        for e in pinned.values():
            f.write(e + '\n')
        for e in collapse(excluded - expand(pinned, sources), sources):
            f.write(e + '\n')
    left = sorted(excluded - current)
    print('leftout: %d sources in the build, %d left out; %d joined, %d newly left out'
          % (len(sources) - len(excluded), len(excluded), len(joined), len(left)))
    for s in left[:100]:
        print('  left out: ' + s)


if __name__ == '__main__':
    main()

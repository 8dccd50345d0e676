#!/usr/bin/env python3
"""Checks that every R.<type>.<name> the code names (R.Id and R.ViewId counting as R.id) is a field
of the app's R that tools/prepare.py generated (target/gen-r/com/galnera/R.java).

Usage: python3 tools/check_res.py [RESOURCE_NAMES.tsv]   (after tools/prepare.py)
With a RESOURCE_NAMES.tsv (type, name columns) it checks that list too."""
import os
import re
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
sys.path.insert(0, os.path.join(ROOT, 'tools'))
from gen_res import strip_comments  # noqa: E402

REF = re.compile(r'(?<!android\.)(?<![\w])R\s*\.\s*(\w+)\s*\.\s*(\w+)')


def fields():
    out, cls = {}, None
    for line in open(os.path.join(ROOT, 'target', 'gen-r', 'com', 'galnera', 'R.java'), encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+) \{', line)
        if m:
            cls = m.group(1)
            out.setdefault(cls, set())
            continue
        m = re.match(r'\s*public static final int(?:\[\])? (\w+)\s*=', line)
        if m and cls:
            out[cls].add(m.group(1))
    return out


def main():
    have = fields()
    wanted = set()
    for dirpath, _, files in os.walk(os.path.join(ROOT, 'src', 'main', 'java')):
        for f in files:
            if f.endswith(('.java', '.kt')):
                s = strip_comments(open(os.path.join(dirpath, f), encoding='utf-8', errors='replace').read())
                wanted.update(REF.findall(s))
    if len(sys.argv) > 1:
        for line in open(sys.argv[1], encoding='utf-8').read().split('\n')[1:]:
            parts = line.split('\t')
            if len(parts) > 1:
                wanted.add((parts[0], parts[1]))
    missing = sorted({(('id' if t in ('Id', 'ViewId') else t), n) for t, n in wanted
                      if n not in have.get('id' if t in ('Id', 'ViewId') else t, ())})
    for t, n in missing:
        print('missing R.%s.%s' % (t, n))
    print('check_res: %d names checked, %d missing' % (len(wanted), len(missing)))
    sys.exit(1 if missing else 0)


if __name__ == '__main__':
    main()

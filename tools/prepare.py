#!/usr/bin/env python3
"""Build step (generate-sources): gathers the sources the build compiles and makes the resources.

1. Links every source of src/main/java and of each stand-in folder under stubs/ (but stubs/server, which
   runs on its own) into target/included, and the tests of src/test/java into target/included-test, except
   what left-out.txt names.
2. Unpacks the classes of each library AAR into target/classes (test-only AARs into target/test-classes)
   and takes its res/ with the few syntax mends that Debian's aapt needs.
3. Runs aapt over src/main/res and the libraries' res: com.galnera.R, target/resources.ap_.
4. Writes the R class of each library package (and of the app's own module packages) from the app's R.

Usage: python3 tools/prepare.py <framework-res.apk>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
INCLUDED = os.path.join(TARGET, 'included')
INCLUDED_TESTS = os.path.join(TARGET, 'included-test')
TEST_ROOT = os.path.join(ROOT, 'src', 'test', 'java')
APP_PACKAGE = 'com.galnera'
# Packages of the app's own former modules, whose R the code names: they get the app's R.
OWN_R_PACKAGES = ['com.galnera.android.browser', 'com.galnera.devtools']
# Libraries whose resources stay out of aapt (support-library generation: their names are
# AndroidX's too); their R classes still get the app's values where the names match.
CLASSES_ONLY = re.compile(r'^(com\.android\.support|android\.arch)\.')


def read_left_out():
    entries = []
    path = os.environ.get('LEFT_OUT') or os.path.join(ROOT, 'left-out.txt')
    if os.path.exists(path):
        for line in open(path, encoding='utf-8'):
            line = line.split('#', 1)[0].strip()
            if line:
                entries.append(line.rstrip('/'))
    return entries


def source_roots():
    roots = [os.path.join(ROOT, 'src', 'main', 'java')]
    stubs = os.path.join(ROOT, 'stubs')
    if os.path.isdir(stubs):
        for name in sorted(os.listdir(stubs)):
            if name != 'server' and os.path.isdir(os.path.join(stubs, name)):
                roots.append(os.path.join(stubs, name))
    return roots


def link_sources():
    left_out = read_left_out()
    exact = set(left_out)
    folders = tuple(e + '/' for e in left_out)
    for d in (INCLUDED, INCLUDED_TESTS):
        if os.path.isdir(d):
            shutil.rmtree(d)
    os.makedirs(INCLUDED_TESTS)
    seen = {}
    count = 0
    for root in source_roots() + [TEST_ROOT]:
        for dirpath, _, files in os.walk(root):
            for f in files:
                if not (f.endswith('.java') or f.endswith('.kt')):
                    continue
                src = os.path.join(dirpath, f)
                rel_repo = os.path.relpath(src, ROOT)
                if rel_repo in exact or rel_repo.startswith(folders):
                    continue
                rel = os.path.relpath(src, root)
                if root == TEST_ROOT:
                    dst = os.path.join(INCLUDED_TESTS, rel)
                    os.makedirs(os.path.dirname(dst), exist_ok=True)
                    os.symlink(src, dst)
                    continue
                if rel in seen:
                    sys.exit('prepare: %s and %s stand at the same path' % (seen[rel], rel_repo))
                seen[rel] = rel_repo
                dst = os.path.join(INCLUDED, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(src, dst)
                count += 1
    print('prepare: %d sources in the build, %d entries left out' % (count, len(left_out)))


def mend_res(res_dir):
    """The syntax that Debian's aapt (API 29) rejects in newer AAR resources."""
    for dirpath, _, files in os.walk(res_dir):
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(dirpath, f)
            s = open(p, encoding='utf-8').read()
            t = s
            if os.path.basename(dirpath).startswith('values'):
                t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', t)
                t = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
            elif os.path.basename(dirpath).startswith('layout'):
                t = re.sub(r'"@id/', '"@+id/', t)
            if t != s:
                open(p, 'w', encoding='utf-8').write(t)


def aar_package(z):
    m = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml'))
    return m.group(1).decode() if m else None


def unpack_aars():
    """Returns [(package, res dir or None, R.txt path or None)] of the main AARs."""
    main_dir = os.path.join(TARGET, 'aars', 'main')
    all_dir = os.path.join(TARGET, 'aars', 'all')
    main = set(os.listdir(main_dir)) if os.path.isdir(main_dir) else set()
    every = set(os.listdir(all_dir)) if os.path.isdir(all_dir) else set()
    out = []
    lib_files = set()
    for name in sorted(every | main):
        test_only = name not in main
        aar = os.path.join(main_dir if not test_only else all_dir, name)
        work = os.path.join(TARGET, 'aar', name[:-4])
        stamp = os.path.join(work, '.stamp')
        classes = os.path.join(TARGET, 'test-classes' if test_only else 'classes')
        with zipfile.ZipFile(aar) as z:
            pkg = aar_package(z)
            fresh = not (os.path.exists(stamp) and os.path.exists(classes)
                         and os.path.getmtime(stamp) >= os.path.getmtime(aar))
            if fresh:
                if os.path.isdir(work):
                    shutil.rmtree(work)
                os.makedirs(work)
                for entry in z.namelist():
                    if entry.startswith('res/') or entry == 'R.txt':
                        z.extract(entry, work)
                jars = [e for e in z.namelist() if e == 'classes.jar' or
                        (e.startswith('libs/') and e.endswith('.jar'))]
                unpacked = []
                for j in jars:
                    z.extract(j, work)
                    with zipfile.ZipFile(os.path.join(work, j)) as jz:
                        for e in jz.namelist():
                            if (e.endswith('/') or e.startswith('META-INF/versions/')
                                    or e.endswith('module-info.class')
                                    or re.match(r'META-INF/[^/]+\.(SF|RSA|DSA|EC)$', e)):
                                continue
                            jz.extract(e, classes)
                            unpacked.append(e)
                with open(os.path.join(work, 'files.txt'), 'w') as f:
                    f.write('\n'.join(unpacked))
                if os.path.isdir(os.path.join(work, 'res')):
                    mend_res(os.path.join(work, 'res'))
                open(stamp, 'w').close()
        if test_only:
            continue
        lib_files.update(open(os.path.join(work, 'files.txt')).read().split('\n'))
        res = os.path.join(work, 'res')
        rtxt = os.path.join(work, 'R.txt')
        use_res = os.path.isdir(res) and os.listdir(res) and not CLASSES_ONLY.match(name)
        out.append((pkg, res if use_res else None, rtxt if os.path.exists(rtxt) else None))
    # What an earlier build compiled into target/classes goes: a source left out since must not be found there.
    classes = os.path.join(TARGET, 'classes')
    for dirpath, _, files in os.walk(classes):
        for f in files:
            p = os.path.join(dirpath, f)
            if os.path.relpath(p, classes) not in lib_files:
                os.unlink(p)
    return out


def run_aapt(framework, libs):
    gen = os.path.join(TARGET, 'gen-r')
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-I', framework, '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for _, res, _ in libs:
        if res:
            cmd += ['-S', res]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-J', gen, '-F', os.path.join(TARGET, 'resources.ap_')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('prepare: aapt failed')
    return os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')


def app_fields(r_java):
    """{type: set(names)} of the app's R."""
    fields = {}
    cls = None
    for line in open(r_java, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+) \{', line)
        if m:
            cls = m.group(1)
            fields.setdefault(cls, set())
            continue
        m = re.match(r'\s*public static final int(?:\[\])? (\w+)\s*=', line)
        if m and cls:
            fields[cls].add(m.group(1))
    return fields


def write_r(package, body):
    path = os.path.join(INCLUDED, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write('package %s;\n\n' % package)
        f.write(body)


def write_rs(r_java, libs):
    app_r = open(r_java, encoding='utf-8').read()
    body = app_r[app_r.index('public final class R'):]
    write_r(APP_PACKAGE, body)
    for pkg in OWN_R_PACKAGES:
        write_r(pkg, body)
    fields = app_fields(r_java)
    done = {APP_PACKAGE}
    for pkg, _, rtxt in libs:
        if not pkg or not rtxt or pkg in done:
            continue
        done.add(pkg)
        types = {}
        for line in open(rtxt, encoding='utf-8'):
            parts = line.split()
            if len(parts) < 3:
                continue
            kind, typ, name = parts[0], parts[1], parts[2]
            if name in fields.get(typ, ()):
                types.setdefault(typ, []).append((kind, name))
        out = ['public final class R {\n']
        for typ in sorted(types):
            out.append('  public static final class %s {\n' % typ)
            for kind, name in types[typ]:
                out.append('    public static final %s %s = %s.R.%s.%s;\n' % (kind, name, APP_PACKAGE, typ, name))
            out.append('  }\n')
        out.append('}\n')
        write_r(pkg, ''.join(out))


def main():
    framework = sys.argv[1]
    link_sources()
    libs = unpack_aars()
    r_java = run_aapt(framework, libs)
    write_rs(r_java, libs)


if __name__ == '__main__':
    main()

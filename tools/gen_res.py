#!/usr/bin/env python3
"""Writes the layouts of src/main/res/layout from what the code says about them.

Sources of each layout, in this order:
1. The view-binding class com.galnera.databinding.<Name>Binding: the root of the binding's root type
   (with its id when the binding has a root field), every view it looks up with its id and class,
   <include> for each included binding, <merge> where inflate(inflater, parent) attaches the layout.
2. ButterKnife `X$$ViewBinder` classes: the ids and view classes they find; the layout is the one the
   host class X inflates (getLayoutResId(), setContentView, an inflate call, or the adapter that builds X).
3. Code that inflates a layout and looks views up in it with findViewById: those views.
The views are flat in the root (a single-child root such as a ScrollView gets one vertical LinearLayout
holding them), except where the code finds views inside a sub-view: the views of a ViewBinder a host attaches
to a view of the layout (binder.attachView(mP)), views looked up with p.findViewById where p is bound to an
id, and a row's label <name>_text in <name>_layout are written as children of that view (a plain View
holding views is written as a FrameLayout). An element written with no children and a wrap_content side
gets android:minWidth/minHeight (MIN_SIZE), so that an empty leaf or group shows and can be tapped. A view class is written only when it exists: a source under src/main/java or stubs/*
(not on left-out.txt, not abstract, with a (Context, AttributeSet) constructor), a class in target/classes
(libraries unpacked by tools/prepare.py), in a plain library jar named by target/run-classpath.txt
(written by tools/run-app.sh) or in the Android platform jar. Otherwise the nearest framework
or library base its name implies is written, so running this again after a widget lands writes the
real class.

Usage: python3 tools/gen_res.py [--report]
"""
import glob
import os
import re
import struct
import sys
import zipfile
from collections import Counter, OrderedDict, defaultdict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
LAYOUT_DIR = os.path.join(RES, 'layout')
BINDING_DIR = os.path.join(JAVA, 'com', 'galnera', 'databinding')
PLATFORM_JAR = os.path.expanduser(
    '~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/'
    'android-all-15-robolectric-14663667-2.jar')
# the maps beside the repo (a worktree's or a clone's parent holds shared/maps)
NAMEMAP_PATHS = [os.path.join(ROOT, '..', 'shared', 'maps', 'NAMEMAP.tsv'),
                 os.path.join(ROOT, '..', '..', 'shared', 'maps', 'NAMEMAP.tsv')]

ANDROID_NS = 'http://schemas.android.com/apk/res/android'
APP_NS = 'http://schemas.android.com/apk/res-auto'
# Framework packages whose classes a layout may name by simple name.
SHORT_PACKAGES = ('android.widget.', 'android.view.', 'android.webkit.')
R_ID = r'(?<!android\.)(?<!\w)R\s*\.\s*(?:id|Id|ViewId)\s*\.\s*(\w+)'
R_LAYOUT = r'(?<!android\.)(?<!\w)R\s*\.\s*layout\s*\.\s*(\w+)'

# The nearest base a missing class's name implies (first suffix that matches wins).
FALLBACKS = [
    ('ImageView', 'android.widget.ImageView'),
    ('ImageButton', 'android.widget.ImageButton'),
    ('EditText', 'android.widget.EditText'),
    ('TextView', 'android.widget.TextView'),
    ('Button', 'android.widget.Button'),
    ('CheckBox', 'android.widget.CheckBox'),
    ('SwitchCompat', 'androidx.appcompat.widget.SwitchCompat'),
    ('ProgressBar', 'android.widget.ProgressBar'),
    ('SeekBar', 'android.widget.SeekBar'),
    ('LinearLayout', 'android.widget.LinearLayout'),
    ('RelativeLayout', 'android.widget.RelativeLayout'),
    ('ConstraintLayout', 'androidx.constraintlayout.widget.ConstraintLayout'),
    ('RecyclerView', 'androidx.recyclerview.widget.RecyclerView'),
    ('CardView', 'androidx.cardview.widget.CardView'),
    ('NestedScrollView', 'androidx.core.widget.NestedScrollView'),
    ('ScrollView', 'android.widget.ScrollView'),
    ('ViewPager', 'androidx.viewpager.widget.ViewPager'),
    ('WebView', 'android.webkit.WebView'),
    ('Layout', 'android.widget.FrameLayout'),
    ('Bar', 'android.widget.FrameLayout'),
    ('Container', 'android.widget.FrameLayout'),
    ('Group', 'android.widget.FrameLayout'),
    ('Banner', 'android.widget.FrameLayout'),
]
VIEW = 'android.view.View'
FRAME = 'android.widget.FrameLayout'
LINEAR = 'android.widget.LinearLayout'
FLEX = 'com.google.android.flexbox.FlexboxLayout'
# groups that put their children over each other, and groups that place them themselves
OVERLAPPING = ('android.widget.FrameLayout', 'android.widget.RelativeLayout',
               'androidx.constraintlayout.widget.ConstraintLayout', 'androidx.coordinatorlayout.widget.CoordinatorLayout',
               'com.scwang.smartrefresh.layout.SmartRefreshLayout', 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout')
PLACING = ('android.widget.LinearLayout', 'android.widget.ScrollView', 'android.widget.HorizontalScrollView',
           'androidx.core.widget.NestedScrollView', 'android.widget.AdapterView', 'android.widget.ViewAnimator',
           'androidx.recyclerview.widget.RecyclerView', 'androidx.viewpager.widget.ViewPager',
           'androidx.viewpager2.widget.ViewPager2', 'androidx.drawerlayout.widget.DrawerLayout',
           'com.google.android.flexbox.FlexboxLayout', 'android.widget.GridLayout', 'android.widget.TableLayout',
           'com.google.android.material.tabs.TabLayout')
# views that take the space left on a screen
FILLERS = ('androidx.recyclerview.widget.RecyclerView', 'android.widget.AbsListView', 'androidx.viewpager.widget.ViewPager',
           'androidx.viewpager2.widget.ViewPager2', 'android.webkit.WebView', 'com.tencent.smtt.sdk.WebView',
           'android.widget.ScrollView',
           'androidx.core.widget.NestedScrollView', 'com.scwang.smartrefresh.layout.SmartRefreshLayout',
           'androidx.swiperefreshlayout.widget.SwipeRefreshLayout', 'android.widget.VideoView')
# views that come and go: hints, badges, loading and state views (hidden until the code shows them)
TRANSIENT = re.compile(r'hint|tip|prompt|toast|guide|loading|refresh|empty|error|red_?point|redpoint|dot|badge|unread|'
                       r'mask|popup|float|anim|lottie|pag|shade|status')
# a view behind the others: a background
BACKDROP = re.compile(r'(^|_)(bg|background|backdrop)(_|$)')
# a view that shows a count, not a word
COUNT = re.compile(r'num|count|number|badge|unread|point|dot|red|tip')
# a text the code sets that stays short (a count, a time, a name, a tag)
SHORT_TEXT = re.compile(r'num|count|number|badge|unread|time|date|name|price|tag|label|status|state|day|ago|'
                        r'agree|like|follow|duration|size|score|rank')


# spans that paint a text white (ForegroundColorSpan(ContextCompat.getColor(context, R.color.dn_white)))
LIGHT_SPANS = re.compile(r'ForegroundColorSpan\([^;]*R\.color\.dn_white\b')


def strip_comments(s):
    """s without // and /* */ comments (string and char literals kept)."""
    out, i, n = [], 0, len(s)
    token = re.compile(r'"""|"|\'|//|/\*')
    while i < n:
        m = token.search(s, i)
        if not m:
            out.append(s[i:])
            break
        out.append(s[i:m.start()])
        t, j = m.group(0), m.end()
        if t == '//':
            k = s.find('\n', j)
            i = n if k < 0 else k
        elif t == '/*':
            k = s.find('*/', j)
            out.append(' ')
            i = n if k < 0 else k + 2
        else:
            k = j
            while k < n:
                if s[k] == '\\':
                    k += 2
                    continue
                if s.startswith(t, k) or (t != '"""' and s[k] == '\n'):
                    break
                k += 1
            k = min(n, k + len(t))
            out.append(s[m.start():k])
            i = k
    return ''.join(out)


# a ButterKnife field: (view id, field name)
BIND = r'@Bind\(\s*R\.id\.(\w+)\s*\)\s*(?:@\w+\s*)*[\w.<>]+\s+(\w+)\s*;'


def users_text(users, name):
    """The code of a layout's users, comments stripped and member dots closed up (`a . b` reads `a.b`)."""
    return '\n'.join(re.sub(r'\s*\.\s*', '.', strip_comments(t)) for t in users.get(name, ()))


def camel(name):
    """A view id as view binding names its field."""
    parts = [p for p in name.split('_') if p]
    if not parts:
        return name
    out = parts[0][0].lower() + parts[0][1:]
    for p in parts[1:]:
        out += p[0].upper() + p[1:]
    return out


def snake(field):
    return re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', field).lower()


# ---------------------------------------------------------------- sources and classes

class Sources:
    """Every .java/.kt source of the tree and stubs, with its package, imports and top-level types."""

    def __init__(self):
        self.left_out = self._left_out()
        self.files = {}          # path -> text
        self.types = {}          # fqcn -> path (top-level and nested as Outer.Inner)
        roots = [JAVA] + sorted(glob.glob(os.path.join(ROOT, 'stubs', '*')))
        for root in roots:
            if root.endswith(os.sep + 'server') or not os.path.isdir(root):
                continue
            for dirpath, _, names in os.walk(root):
                for n in names:
                    if n.endswith('.java') or n.endswith('.kt'):
                        p = os.path.join(dirpath, n)
                        try:
                            self.files[p] = open(p, encoding='utf-8', errors='replace').read()
                        except OSError:
                            continue
        for p, s in self.files.items():
            pkg = self.package(s)
            for m in re.finditer(r'^(?:[ \t]*)(?:(?:public|private|protected|internal|open|abstract|final|'
                                 r'static|sealed|data|inner|enum|annotation)\s+)*(?:class|interface|object)\s+'
                                 r'(\w+)(?![\w$])', s, re.M):
                indent = len(m.group(0)) - len(m.group(0).lstrip())
                name = m.group(1)
                fq = (pkg + '.' if pkg else '') + name
                if indent == 0:
                    self.types.setdefault(fq, p)
                else:
                    outer = os.path.splitext(os.path.basename(p))[0]
                    self.types.setdefault((pkg + '.' if pkg else '') + outer + '.' + name, p)

    @staticmethod
    def _left_out():
        out = []
        path = os.path.join(ROOT, 'left-out.txt')
        if os.path.exists(path):
            for line in open(path, encoding='utf-8'):
                line = line.split('#', 1)[0].strip()
                if line:
                    out.append(os.path.join(ROOT, line.rstrip('/')))
        return out

    def users(self, word):
        """The files that name `word`."""
        if not hasattr(self, '_words'):
            self._words = defaultdict(list)
            for p, s in self.files.items():
                for w in set(re.findall(r'\w+', s)):
                    self._words[w].append(p)
        return self._words.get(word, [])

    def is_left_out(self, path):
        return any(path == e or path.startswith(e + os.sep) for e in self.left_out)

    @staticmethod
    def package(s):
        m = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
        return m.group(1) if m else ''

    @staticmethod
    def imports(s):
        return {m.group(1).rsplit('.', 1)[-1]: m.group(1)
                for m in re.finditer(r'^\s*import\s+([\w.]+)(?:\s+as\s+\w+)?\s*;?\s*$', s, re.M)}


class ClassIndex:
    """Answers whether a view class exists in the build and what it extends."""

    def __init__(self, sources):
        self.src = sources
        self.namemap = self._namemap()
        self.classes_dir = os.path.join(ROOT, 'target', 'classes')
        self.jar = zipfile.ZipFile(PLATFORM_JAR) if os.path.exists(PLATFORM_JAR) else None
        self.jar_names = set(self.jar.namelist()) if self.jar else set()
        self.lib_names = {}
        cp = os.path.join(ROOT, 'target', 'run-classpath.txt')
        if os.path.exists(cp):
            for j in open(cp).read().strip().split(':'):
                if j.endswith('.jar') and os.path.exists(j):
                    for e in zipfile.ZipFile(j).namelist():
                        self.lib_names.setdefault(e, j)
        self._super = {}

    @staticmethod
    def _namemap():
        for p in NAMEMAP_PATHS:
            if os.path.exists(p):
                out = {}
                for line in open(p, encoding='utf-8').read().split('\n')[1:]:
                    parts = line.split('\t')
                    if len(parts) > 2 and not parts[2].startswith('MISSING:') and '.' in parts[2]:
                        out[parts[0]] = parts[2].split()[0]
                return out
        return {}

    def mapped(self, fq):
        return self.namemap.get(fq, fq)

    def _class_bytes(self, fq):
        rel = fq.replace('.', '/') + '.class'
        p = os.path.join(self.classes_dir, rel)
        if os.path.exists(p):
            return open(p, 'rb').read()
        # A nested class: a.b.Outer.Inner -> a/b/Outer$Inner.class
        parts = fq.split('.')
        for i in range(len(parts) - 1, 0, -1):
            rel2 = '/'.join(parts[:i]) + '/' + '$'.join(parts[i:]) + '.class'
            p = os.path.join(self.classes_dir, rel2)
            if os.path.exists(p):
                return open(p, 'rb').read()
            if rel2 in self.jar_names:
                return self.jar.read(rel2)
        if rel in self.jar_names:
            return self.jar.read(rel)
        if rel in self.lib_names:
            return zipfile.ZipFile(self.lib_names[rel]).read(rel)
        return None

    @staticmethod
    def _parse_class(data):
        """(is abstract, superclass fqcn) from a class file."""
        if data[:4] != b'\xca\xfe\xba\xbe':
            return None
        n = struct.unpack('>H', data[8:10])[0]
        pos, i, cp = 10, 1, {}
        while i < n:
            tag = data[pos]
            if tag == 1:
                ln = struct.unpack('>H', data[pos + 1:pos + 3])[0]
                cp[i] = data[pos + 3:pos + 3 + ln].decode('utf-8', 'replace')
                pos += 3 + ln
            elif tag == 7:
                cp[i] = ('class', struct.unpack('>H', data[pos + 1:pos + 3])[0])
                pos += 3
            elif tag in (3, 4):
                pos += 5
            elif tag in (5, 6):
                pos += 9
                i += 1
            elif tag in (8, 16, 19, 20):
                pos += 3
            elif tag in (9, 10, 11, 12, 17, 18):
                pos += 5
            elif tag == 15:
                pos += 4
            else:
                return None
            i += 1
        access, _, sup = struct.unpack('>HHH', data[pos:pos + 6])
        sup_name = cp[cp[sup][1]].replace('/', '.').replace('$', '.') if sup else None
        return bool(access & 0x0600), sup_name

    def source_of(self, fq):
        p = self.src.types.get(fq)
        if p and not self.src.is_left_out(p):
            return p
        return None

    def info(self, fq):
        """(present in the build, inflatable, superclass) of fq."""
        if fq in self._super:
            return self._super[fq]
        res = (False, False, None)
        if fq.startswith('java.'):
            res = (True, False, None)
            self._super[fq] = res
            return res
        p = self.source_of(fq)
        if p:
            s = strip_comments(self.src.files[p])
            name = fq.rsplit('.', 1)[-1]
            sup = self._source_super(s, name, p)
            abstract = re.search(r'\babstract\s+class\s+%s\b' % name, s) is not None
            has_ctor = 'AttributeSet' in s
            res = (True, not abstract and has_ctor, sup or 'java.lang.Object')
        else:
            data = self._class_bytes(fq)
            if data:
                parsed = self._parse_class(data)
                if parsed:
                    res = (True, not parsed[0], parsed[1])
        self._super[fq] = res
        return res

    def _source_super(self, s, name, path):
        m = re.search(r'\bclass\s+%s\b(?!\$)' % name, s)
        if not m:
            return None
        head = s[m.end():]
        if path.endswith('.kt'):
            # drop the primary constructor's parameter list, then ': Base(' names the superclass
            head = re.sub(r'^[^(:{]*', '', head)
            if head.startswith('('):
                depth = 0
                for i, ch in enumerate(head):
                    depth += ch == '('
                    depth -= ch == ')'
                    if depth == 0:
                        head = head[i + 1:]
                        break
            m2 = re.match(r'\s*:\s*([\w.]+)\s*\(', head)
        else:
            head = head[:head.find('{')] if '{' in head else head
            m2 = re.search(r'\bextends\s+([\w.]+)', head)
        if not m2:
            return None
        return self.resolve(m2.group(1), self.src.files[path])

    def resolve(self, name, text):
        """The full name of a simple or dotted class name as written in a file."""
        name = name.strip()
        imports = Sources.imports(text)
        head = name.split('.')[0]
        if head in imports:
            fq = imports[head] + name[len(head):]
        elif '.' in name and name.split('.')[0][:1].islower():
            fq = name
        else:
            pkg = Sources.package(text)
            fq = None
            if pkg and (pkg + '.' + name) in self.src.types:
                fq = pkg + '.' + name
            else:
                for p in ('android.widget.', 'android.view.', 'android.webkit.'):
                    if (p + name).replace('.', '/') + '.class' in self.jar_names:
                        fq = p + name
                        break
            if fq is None:
                fq = (pkg + '.' if pkg else '') + name
        return self.mapped(fq)

    def chain(self, fq):
        """fq and its superclasses; where one is missing, the base its name implies stands in."""
        out = []
        while fq and fq not in out and len(out) < 25:
            out.append(fq)
            present, _, sup = self.info(fq)
            fq = sup if present else self.fallback(fq)
        return out

    def exists(self, fq):
        """Present, inflatable, and every superclass present."""
        if not self.info(fq)[1]:
            return False
        c, x = [], fq
        while x and x not in c and len(c) < 25:
            c.append(x)
            present, _, x = self.info(x)
            if not present:
                return False
        return True

    @staticmethod
    def fallback(fq):
        simple = fq.rsplit('.', 1)[-1]
        for suffix, base in FALLBACKS:
            if simple.endswith(suffix):
                return base
        return VIEW

    def usable(self, fq):
        """(class to write, True when it is a stand-in base for a missing class)."""
        if self.exists(fq):
            return fq, False
        chain = self.chain(fq)
        for base in chain[1:]:
            if self.exists(base):
                if 'android.view.ViewGroup' in chain and 'android.view.ViewGroup' not in self.chain(base):
                    return FRAME, True
                return base, True
        return VIEW, True

    def kind(self, fq):
        c = set(self.chain(fq))
        if 'android.widget.ScrollView' in c or 'android.widget.HorizontalScrollView' in c \
                or 'androidx.core.widget.NestedScrollView' in c:
            return 'single'
        if 'android.widget.AdapterView' in c or 'androidx.recyclerview.widget.RecyclerView' in c \
                or 'com.google.android.material.tabs.TabLayout' in c:
            return 'nochildren'
        if 'android.widget.LinearLayout' in c:
            return 'linear'
        if 'android.view.ViewGroup' in c:
            return 'group'
        return 'view'

    def is_a(self, fq, base):
        return base in self.chain(fq)

    def implements(self, fq, iface):
        """fq or one of its superclasses (with a source here) declares that it implements iface (a simple name)."""
        for c in self.chain(fq):
            p = self.source_of(c)
            if p:
                name = c.rsplit('.', 1)[-1]
                m = re.search(r'\b(?:class|object)\s+%s\b([^{]*)' % re.escape(name), self.src.files[p])
                if m and re.search(r'\b%s\b' % iface, m.group(1)):
                    return True
        return False


# ---------------------------------------------------------------- what the code says about layouts

class View:
    def __init__(self, vid, cls, include=None):
        self.id = vid
        self.cls = cls          # full name as the code names it
        self.include = include  # layout name of an <include>


class Label:
    """A word a view the code listens on shows (no id: the code never looks it up)."""
    include = None
    id = None

    def __init__(self, of):
        self.of = of


class Layout:
    def __init__(self, name):
        self.name = name
        self.root_cls = None
        self.root_id = None
        self.merge = False
        self.views = OrderedDict()   # id -> View
        self.merge_includes = []     # included merge layouts (no id)
        self.parent = {}             # id -> id of the view that holds it (default: the root)
        self.parent_cls = {}         # id -> class whose LayoutParams the code casts the view's params to
        self.origin = []

    def add(self, view):
        if view.id not in self.views:
            self.views[view.id] = view
        elif view.include and not self.views[view.id].include:
            self.views[view.id] = view


def parse_bindings(index, known_ids):
    layouts = {}
    for path in sorted(glob.glob(os.path.join(BINDING_DIR, '*Binding.java'))):
        raw = index.src.files.get(path) or open(path, encoding='utf-8').read()
        s = strip_comments(raw)
        s = re.sub(r'\s*\.\s*', '.', s)
        m = re.search(R_LAYOUT, s)
        if not m:
            continue
        lay = Layout(m.group(1))
        lay.origin.append(os.path.basename(path)[:-5])
        root = re.search(r'public\s+([\w.]+)\s+getRoot\s*\(', s) or \
            re.search(r'private\s+final\s+([\w.]+)\s+rootView\w*\s*;', s)
        lay.root_cls = index.resolve(root.group(1), raw) if root else VIEW
        lay.merge = re.search(r'inflate\(\s*R\.layout\.\w+\s*,\s*parent\s*\)', s) is not None
        fields = {f: t for t, f in re.findall(r'public\s+final\s+([\w.]+)\s+(\w+)\s*;', s)}
        bm = re.search(r'static\s+\w+\s+bind\s*\(', s)
        body = s[bm.end():] if bm else ''
        refs = list(re.finditer(R_ID, body))
        seen_vars = {}
        for k, r in enumerate(refs):
            vid = r.group(1)
            end = refs[k + 1].start() if k + 1 < len(refs) else len(body)
            seg = body[r.end():end]
            # a lookup that names the id inside its own statement: Type var = rootView.findViewById(R.id.x)
            stmt = body[max(body.rfind(c, 0, r.start()) for c in ';{}') + 1:r.start()]
            d = re.search(r'([\w.]+)\s+(\w+)\s*=\s*(?:\([\w.]+\)\s*)?[\w.]*find\w*\(\s*(?:rootView\s*,\s*)?$',
                          stmt) or \
                re.search(r'([\w.]+)\s+(\w+)\s*=\s*(?:\([\w.]+\)\s*)?[\w.]+\(\s*rootView\s*,\s*id\s*\)', seg) or \
                re.search(r'([\w.]+)\s+(\w+)\s*=\s*\(?[^;]*findViewById', seg)
            typ = d.group(1) if d else fields.get(camel(vid), 'View')
            if typ in ('View', 'android.view.View') and camel(vid) in fields:
                typ = fields[camel(vid)]
            var = d.group(2) if d else camel(vid)
            seen_vars[var] = vid
            inc = None
            b = re.search(r'(\w+)Binding\.bind\(\s*%s\s*\)' % re.escape(var), body)
            if b or typ.endswith('Binding'):
                sub = (b.group(1) if b else typ[:-7]) + 'Binding'
                inc = sub_layout_name(index, sub)
            lay.add(View(vid, index.resolve(typ, raw) if not inc else None, inc))
        for b in re.finditer(r'(\w+Binding)\.bind\(\s*rootView\s*\)', body):
            inc = sub_layout_name(index, b.group(1))
            if inc:
                lay.merge_includes.append(inc)
        # a root field: a public field that no lookup fills (view binding gives the root's id that way)
        looked_up = {camel(v) for v in lay.views} | set(seen_vars)
        rest = [f for f, t in fields.items() if f not in looked_up and not t.endswith('Binding')]
        if rest:
            f = rest[0]
            cands = [i for i in known_ids if camel(i) == f]
            lay.root_id = sorted(cands)[0] if cands else snake(f)
        layouts[lay.name] = lay
    return layouts


_sub_cache = {}


def sub_layout_name(index, binding):
    if binding in _sub_cache:
        return _sub_cache[binding]
    p = os.path.join(BINDING_DIR, binding + '.java')
    name = None
    if os.path.exists(p):
        m = re.search(R_LAYOUT, re.sub(r'\s*\.\s*', '.', strip_comments(open(p, encoding='utf-8').read())))
        name = m.group(1) if m else None
    _sub_cache[binding] = name
    return name


def class_body(text, name):
    """The text of class `name` in a file (balanced braces), or None."""
    m = re.search(r'\b(?:class|object|interface)\s+%s\b' % re.escape(name), text)
    if not m:
        return None
    i = text.find('{', m.end())
    if i < 0:
        return text[m.start():]
    return text[m.start():i] + braced(text, i)


def own_body(text, name):
    """Class `name` without the bodies of the classes nested in it."""
    body = class_body(text, name)
    if body is None:
        return text
    inner = body[body.find('{') + 1:] if '{' in body else ''
    for m in list(re.finditer(r'\b(?:class|object|interface)\s+(\w+)', inner)):
        sub = class_body(inner, m.group(1))
        if sub:
            body = body.replace(sub, ' ')
    return body


class Binder:
    def __init__(self, path, host_names):
        self.path = path
        self.host_names = host_names   # ['Outer', 'Inner'] for Outer$Inner$$ViewBinder
        self.views = OrderedDict()
        self.fields = {}               # host field -> id it is bound to
        self.layouts = []


def parse_binders(index):
    out = []
    for path, raw in sorted(index.src.files.items()):
        base = os.path.basename(path)
        if '$$ViewBinder' not in base:
            continue
        s = re.sub(r'\s*\.\s*', '.', strip_comments(raw))
        b = Binder(path, base.split('$$ViewBinder')[0].split('$'))
        host = host_file(index, path, b.host_names[0])
        htext = strip_comments(index.src.files[host]) if host else ''
        for stmt in s.split(';'):
            ids = re.findall(R_ID, stmt)
            if not ids:
                continue
            cast = re.search(r'\(\s*([\w.]+)\s*\)\s*finder\.castView\(', stmt)
            vid = ids[-1] if 'castView' in stmt else ids[0]
            if cast:
                typ, ctx = cast.group(1), raw
            else:
                typ, ctx = 'View', raw
                f = re.search(r'target\.(\w+)\s*=', stmt)
                if f and htext:
                    d = re.search(r'([\w.]+)(?:<[^>]*>)?\s+%s\s*[;=]' % f.group(1), htext) or \
                        re.search(r'\b%s\s*:\s*([\w.]+)' % f.group(1), htext)
                    if d and d.group(1) not in ('return', 'new', 'else'):
                        typ, ctx = d.group(1), index.src.files[host]
            cls = index.resolve(typ, ctx)
            if vid not in b.views or b.views[vid] == VIEW:
                b.views[vid] = cls
            f = re.search(r'target\.(\w+)\s*=', stmt)
            if f:
                b.fields.setdefault(f.group(1), vid)
        out.append(b)
    return out


def host_binders(binders, path):
    """The ButterKnife binders of the class in the source at path (its $$ViewBinder beside it)."""
    stem = os.path.basename(path).split('.')[0]
    return [b for b in binders if b.host_names[0] == stem and os.path.dirname(b.path) == os.path.dirname(path)]


def host_file(index, binder_path, outer):
    d = os.path.dirname(binder_path)
    for ext in ('.java', '.kt'):
        p = os.path.join(d, outer + ext)
        if p in index.src.files:
            return p
    return None


def layout_ids(layouts, name, depth=0):
    lay = layouts.get(name)
    if not lay or depth > 5:
        return set()
    out = set(lay.views)
    if lay.root_id:
        out.add(lay.root_id)
    for v in lay.views.values():
        if v.include:
            out |= layout_ids(layouts, v.include, depth + 1)
    for inc in lay.merge_includes:
        out |= layout_ids(layouts, inc, depth + 1)
    return out


STRONG = [
    r'(?:getLayoutResId|getLayoutId|getLayoutRes|getContentLayoutId|getLayout|layoutResId|layoutId)\s*\(\s*\)'
    r'\s*(?::\s*Int\s*)?(?:\{\s*return\s+|=\s*)' + R_LAYOUT,
    r'(?:setContentView|super|this)\s*\(\s*' + R_LAYOUT,
    r'(?:layoutId|LAYOUT\w*|ITEM_LAYOUT|layoutResId|layoutRes)\s*=\s*' + R_LAYOUT,
]


def layout_tiers(text, tiers, strong, weak):
    """Adds the R.layout names of text: strong ones (the class's own layout) and the rest."""
    for pat in STRONG:
        for name in re.findall(pat, text):
            tiers[name] = max(tiers.get(name, 0), strong)
    for m in re.finditer(r'inflate\s*\([^;]*?' + R_LAYOUT, text):
        tiers[m.group(1)] = max(tiers.get(m.group(1), 0), weak + 1)
    for name in re.findall(R_LAYOUT, text):
        tiers[name] = max(tiers.get(name, 0), weak)


class Hosts:
    """What the code says about the layout of a class (a screen, holder or view binder)."""

    def __init__(self, index):
        self.index = index
        self.texts = {}

    def text(self, p):
        if p not in self.texts:
            self.texts[p] = re.sub(r'\s*\.\s*', '.', strip_comments(self.index.src.files[p]))
        return self.texts[p]

    def file_of(self, name, near=None):
        if near:
            d = os.path.dirname(near)
            for ext in ('.java', '.kt'):
                if os.path.join(d, name + ext) in self.index.src.files:
                    return os.path.join(d, name + ext)
        for fq, p in self.index.src.types.items():
            if fq.endswith('.' + name) and os.path.basename(p).split('.')[0] == name:
                return p
        return None

    def candidates(self, names, host):
        """{layout: tier}: 4 = the code that builds the class inflates it next to the call,
        3 = the class names it as its own layout, 2/1 = the class inflates or names it elsewhere."""
        tiers = OrderedDict()
        name = names[-1]
        if host:
            layout_tiers(own_body(self.text(host), name), tiers, 3, 1)
            if len(names) > 1:
                # a holder nested in an adapter: the adapter's own layout
                layout_tiers(own_body(self.text(host), names[-2]), tiers, 3, 0)
        files = [host] if len(names) > 1 and host else self.index.src.users(name)
        for p in files:
            if not p or '$$ViewBinder' in p:
                continue
            t = self.text(p)
            for m in re.finditer(r'new\s+(?:[\w.]+\.)?%s\s*\(([^;]*)' % re.escape(name), t):
                found = re.findall(R_LAYOUT, m.group(1)) or ([] if m.group(1).lstrip().startswith(')') else
                                                             re.findall(R_LAYOUT, t[max(0, m.start() - 400):m.start()])[-1:])
                for lay in found:
                    tiers[lay] = 4
            if not tiers and re.search(r'<[^<>;]*\b%s\b[^<>;]*>' % re.escape(name), t):
                layout_tiers(t, tiers, 3, 0)
        return tiers

    def builders(self, name):
        """Files that build `name` with new."""
        pat = re.compile(r'new\s+(?:[\w.]+\.)?%s\s*\(' % re.escape(name))
        return [p for p in self.index.src.users(name) if '$$ViewBinder' not in p and pat.search(self.text(p))]

    def subclasses(self, name):
        out = []
        pat = re.compile(r'class\s+(\w+)[^{;]*?(?:\bextends\s+|:\s*)(?:[\w.]+\.)?%s\b' % re.escape(name))
        for p in self.index.src.users(name):
            if '$$ViewBinder' in p:
                continue
            for m in pat.finditer(self.text(p)):
                if m.group(1) != name:
                    out.append((m.group(1), p))
        return out


def builder_attached_layouts(hosts, p, name):
    """The layouts that file p inflates into a view and attaches a binder it builds of class name to
    (v = View.inflate(.., R.layout.L, ..); b = new Name(); b.attachView(v)): the binder's views lie there, not in
    the builder's own layout (MomentHottestDetailFragment's head binder on binder_moment_hottest_detail, its line
    binder on binder_moment_hottest_detail_head_boot; their views had been added to the topic page itself, where
    they covered its list). Also whether p builds such a binder with no view and never attaches it to one
    nor lets it make one with createView (its float head binder, only given data and a scroll listener): that
    binder finds no view, so none of its views are the builder's."""
    t = hosts.text(p)
    out, unattached = [], False
    for m in re.finditer(r'\b(\w+)\s*=\s*new\s+%s\s*\(\s*\)' % re.escape(name), t):
        attached = list(re.finditer(r'\b%s\.attachView\(\s*(\w+)\s*\)' % re.escape(m.group(1)), t))
        unattached |= not attached and not re.search(r'\b%s\.createView\(' % re.escape(m.group(1)), t)
        for a in attached:
            view = re.findall(r'\b%s\s*=\s*[^;=]*inflate\([^;]*R\.layout\.(\w+)' % re.escape(a.group(1)),
                              t[:a.start()])
            out += [n for n in view[-1:] if n not in out]
    return out, unattached


def assign_binders(index, binders, layouts):
    """Each binder's layouts. Its host's own candidates first: the one sharing the most ids with what
    its binding names, then the strongest (with no id in common, only a strong one). Else the layouts
    of the host's subclasses (the subclass's binder binds through the base's), else the layout of the
    class that builds the host and binds it on its own view."""
    hosts = Hosts(index)
    by_host = defaultdict(list)
    for b in binders:
        by_host[b.host_names[-1]].append(b)

    def own(names, host, ids):
        scored = []
        for k, (c, tier) in enumerate(hosts.candidates(names, host).items()):
            overlap = len(ids & layout_ids(layouts, c))
            empty = c not in layouts or not layouts[c].views
            need = 1 if c not in layouts else 2 if empty else 4
            if overlap or tier >= need:
                scored.append((overlap, tier, empty, -k, c))
        scored.sort(reverse=True)
        return [scored[0][-1]] if scored else []

    for b in binders:
        b.layouts = own(b.host_names, host_file(index, b.path, b.host_names[0]), set(b.views))
    for _ in range(3):
        for b in binders:
            if b.layouts:
                continue
            found = []
            name = b.host_names[-1]
            for sub, p in hosts.subclasses(name):
                subs = [x for x in by_host.get(sub, []) if x.layouts]
                found += subs[0].layouts if subs else own([sub], p, set(b.views))
            if not found:
                for p in hosts.builders(name):
                    inflated, unattached = builder_attached_layouts(hosts, p, name)
                    if inflated or unattached:
                        found += [n for n in inflated if n in layouts]
                        continue
                    outer = os.path.basename(p).split('.')[0]
                    for x in by_host.get(outer, []):
                        found += x.layouts
            b.layouts = list(OrderedDict.fromkeys(found))
    for b in binders:
        if not b.layouts:
            b.layouts = attached_layouts(hosts, layouts, b)
    # a holder some code builds on a layout of its own (View v = inflate(R.layout.x, ...); new Holder(v)) binds
    # its views in that layout too
    for t in index.src.files.values():
        for m in re.finditer(r'inflate\(\s*R\.layout\.(\w+)[^;]*;\s*return\s+new\s+(\w+)\s*(?:<[^>]*>)?\(', t):
            for b in by_host.get(m.group(2), []):
                if m.group(1) in layouts and b.layouts and m.group(1) not in b.layouts:
                    b.layouts.append(m.group(1))


def constant_layout_holders(index, binders, layouts):
    """A holder built on a view inflated from a layout constant (new X(inflater.inflate(X.layoutId, parent, false)),
    X holding `layoutId = R.layout.x`) binds its views in that layout. Where every place that builds it names the
    layout (that constant, an R.layout in the call, or the inflate its view variable comes from), those layouts are
    its own and no other: an R.layout a line above such a call is the neighbouring holder's (MomentAdapter's
    item_moment is the feed row's, MomentLiveHolder's is item_moment_list_live)."""
    hosts = Hosts(index)
    by_file = defaultdict(list)
    for b in binders:
        if len(b.host_names) == 1:
            by_file[host_file(index, b.path, b.host_names[0])].append(b)
    sites, constant = defaultdict(list), set()
    for p, raw in index.src.files.items():
        if '$$ViewBinder' in p:
            continue
        t = hosts.text(p)
        for m in re.finditer(r'new\s+([A-Z]\w*)\s*(?:<[^<>;]*>)?\s*\(([^;]*)', t):
            host = index.src.types.get(index.resolve(m.group(1), raw))
            if host not in by_file:
                continue
            args = m.group(2)
            found = re.findall(R_LAYOUT, args)
            c = re.search(r'inflate\(\s*(?:([A-Z]\w*)\.)?([a-z]\w*)\s*,', args)
            if not found and c:
                q = index.src.types.get(index.resolve(c.group(1), raw)) if c.group(1) else p
                found = re.findall(r'\b%s\s*(?::\s*Int\s*)?=\s*' % re.escape(c.group(2)) + R_LAYOUT,
                                   hosts.text(q)) if q else []
                if found:
                    constant.add(host)
            elif not found:
                arg = re.match(r'\s*(\w+)\s*[,)]', args)
                found = list(view_layouts(hosts, p, arg.group(1), m.start(), fallback=False)) if arg else []
            sites[host].append(found[:1])
    for host in constant:
        if all(sites[host]):
            lays = [lay for lay in OrderedDict.fromkeys(x[0] for x in sites[host]) if lay in layouts]
            for b in by_file[host]:
                b.layouts = lays


def attach_targets(hosts, binders, layouts, b):
    """[(layout, id)]: the views a binder is attached to where the code hands it a view bound to an id of its own
    layouts: x.attachView(v) with x a binder of this class, X.factory(v) or new X(v)."""
    name = b.host_names[-1]
    out = []
    for p in hosts.index.src.users(name):
        if '$$ViewBinder' in p or p.startswith(BINDING_DIR):
            continue
        t = hosts.text(p)
        args = [m.group(1) for m in re.finditer(r'(?:new\s+(?:[\w.]+\.)?|(?<![\w.]))%s(?:\.\w+)?\s*\(([^;()]*)\)'
                                                % re.escape(name), t)]
        for m in ATTACH.finditer(t):
            if name in receiver_types(t, m):
                args.append(m.group(3))
        if not args:
            continue
        host = host_binders(binders, p)
        own = set(re.findall(R_LAYOUT, t)) | {n for hb in host for n in hb.layouts}
        for a in args:
            for arg in a.split(','):
                arg = arg.strip()
                f = re.search(r'findViewById\s*(?:<[^>]*>)?\(\s*' + R_ID, arg)
                nm = re.fullmatch(r'(?:this\.)?(\w+)(?:!!)?', arg)
                ids = {f.group(1)} if f else bound_ids(nm.group(1), t, host) if nm and nm.group(1) != 'this' else set()
                for vid in ids:
                    out += [(ln, vid) for ln in sorted(own) if ln in layouts and vid in layouts[ln].views
                            and vid != layouts[ln].root_id and (ln, vid) not in out]
    return out


def holder_layouts(hosts, names, host):
    """{layout: tier} of holder class names[-1]: what its builders inflate next to the new (tier 4), else
    the layout of the adapter whose view-holder type it is (BRVAH builds the holder on that layout):
    the adapter's super(R.layout.x) or the R.layout.x its own builders pass it."""
    name = names[-1]
    out = OrderedDict((c, t) for c, t in hosts.candidates(names, host).items() if t >= 4)
    if out:
        return out
    pat = re.compile(r'class\s+(\w+)\b[^{;]*?<[^{;]*?\b%s\s*>' % re.escape(name))
    for p in [host] if len(names) > 1 and host else hosts.index.src.users(name):
        if '$$ViewBinder' in p:
            continue
        for m in pat.finditer(hosts.text(p)):
            adapter = m.group(1)
            body = own_body(hosts.text(p), adapter)
            for lay in re.findall(r'super\s*\(\s*' + R_LAYOUT, body):
                out[lay] = 4
            for q in hosts.index.src.users(adapter):
                for lay in re.findall(r'\b%s\s*\(\s*' % re.escape(adapter) + R_LAYOUT, hosts.text(q)):
                    out[lay] = 4
    return out


def view_layouts(hosts, p, expr, pos, fallback=True):
    """{layout: tier} of the view `expr` handed to a holder or view binder at pos in file p: the layout
    inflated in the expression or in the variable's last assignment before pos (tier 4); the screen's
    content view or a binding's root: the file's own layout (tier 4 when it names one binding class);
    a holder's itemView: the holder's layout; else the layouts the file names as its own (tier 3)."""
    t = hosts.text(p)
    expr = expr.strip()
    out = OrderedDict((lay, 4) for lay in re.findall(R_LAYOUT, expr))
    if out:
        return out
    own_tier = 3
    var = re.fullmatch(r'(\w+)', expr)
    if var and var.group(1) not in ('this', 'itemView', 'null'):
        last = None
        for m in re.finditer(r'\b%s\s*=[^=]' % re.escape(var.group(1)), t[:pos]):
            last = m
        if last:
            stmt = re.split(r';|\n\s*\n', t[last.end() - 1:pos])[0]
            out.update((lay, 4) for lay in re.findall(R_LAYOUT, stmt))
            if out:
                return out
            if 'android.R.id.content' in stmt:
                own_tier = 4
    if re.search(r'(?:\.root|\.getRoot\(\))$', expr):
        names = OrderedDict.fromkeys(b for b in re.findall(r'\b([A-Z]\w*)Binding\b', t) if b != 'View')
        for b in names:
            out[snake(b)] = 4 if len(names) == 1 else 2
        return out
    if expr in ('itemView', 'getItemView()'):
        classes = re.findall(r'\bclass\s+(\w+)', t[:pos])
        return holder_layouts(hosts, classes[-1:], p) if classes else out
    if fallback or own_tier == 4:
        for pat in STRONG:
            for lay in re.findall(pat, t):
                out[lay] = own_tier
    return out


def attached_layouts(hosts, layouts, b):
    """Layouts of a binder whose host no rule above placed: at each place the code builds or attaches
    the host (new X(view), X(view), X.factory(..., view), x.attachView(view), a holder's binders
    attached to its itemView, the view-holder type of an adapter, a layoutId constant of its own),
    the layout of the view it is given. Of a place's layouts those sharing the most ids with the
    binder win; one that already holds views needs an id in common or a name next to the call."""
    names = b.host_names
    name = names[-1]
    host = host_file(hosts.index, b.path, names[0])
    ids = set(b.views)
    found = [holder_layouts(hosts, names, host)]
    if host:
        own = own_body(hosts.text(host), name)
        found.append(OrderedDict((lay, 4) for lay in re.findall(STRONG[2], own)))
    for p in [host] if len(names) > 1 and host else hosts.index.src.users(name):
        if '$$ViewBinder' in p:
            continue
        t = hosts.text(p)
        made = r'(?:new\s+)?(?<![\w.])%s\s*\(([^;]*?)\)' % re.escape(name)
        for m in re.finditer(r'(?:(\w+)\s*=\s*)?' + made + r'(\.attachView\(([^;]*?)\))?', t):
            if re.search(r'(?:class|fun|void|public|private|protected)\s*$', t[max(0, m.start() - 20):m.start()]):
                continue
            if m.group(4) is not None:
                found.append(view_layouts(hosts, p, m.group(4), m.start()))
            elif re.search(r'[vV]iew\b|root|R\.layout', m.group(2)):
                found.append(view_layouts(hosts, p, m.group(2), m.start()))
            if m.group(1):
                for a in re.finditer(r'\b%s\??\.attachView\(([^;]*?)\)' % re.escape(m.group(1)), t):
                    found.append(view_layouts(hosts, p, a.group(1), a.start()))
        for m in re.finditer(r'(?<![\w.])%s\.\w+\(([^;]*?)\)\s*[;\n]' % re.escape(name), t):
            site = OrderedDict()
            for arg in m.group(1).split(','):
                arg = arg.strip()
                if re.fullmatch(r'[A-Za-z_]\w*(?:\.root|\.getRoot\(\))?', arg) and arg not in ('this', 'null'):
                    site.update(view_layouts(hosts, p, arg, m.start(), fallback=False))
            found.append(site)
        if p != host and re.search(r'[<\s]%s\s*[>\s]' % re.escape(name), t):
            for a in re.finditer(r'\.attachView\((itemView)\)', t):
                found.append(view_layouts(hosts, p, a.group(1), a.start()))
    out = []
    for site in found:
        scored = []
        for c, tier in site.items():
            overlap = len(ids & layout_ids(layouts, c))
            full = c in layouts and layouts[c].views
            if overlap or tier >= 4 or tier == 3 and not full or tier == 2 and c in layouts and not full:
                scored.append((overlap, c))
        best = max([o for o, _ in scored], default=0)
        out += [c for o, c in scored if o == best and c not in out]
    return out


FIND = re.compile(r'(?:\(\s*([\w.]+)\s*\)\s*)?[\w.()\[\]]*?\bfindViewById\s*(?:<\s*([\w.]+)\s*>)?\s*\(\s*' + R_ID)


def code_lookups(index, layouts, wanted, binders=()):
    """{layout: [(id, class)]}: the views code finds with findViewById in what it inflates, and the set of
    (layout, id) found through a sub-view. A lookup p.findViewById(R.id.x), p bound to a view of one of the
    file's layouts, belongs to that layout; other lookups after an R.layout name (up to the next one) belong
    to that layout; in a file that names one layout, all of them do. Only layouts in `wanted` get them."""
    out = defaultdict(OrderedDict)
    through = set()
    for p, raw in index.src.files.items():
        if 'findViewById' not in raw or '$$ViewBinder' in p or p.startswith(BINDING_DIR):
            continue
        t = re.sub(r'\s*\.\s*', '.', strip_comments(raw))
        refs = [(m.start(), m.group(1)) for m in re.finditer(R_LAYOUT, t)]
        names = {n for _, n in refs}
        if not refs:
            continue
        strong = set()
        for pat in STRONG:
            strong.update(re.findall(pat, t))
        host = host_binders(binders, p)
        own = names | {n for b in host for n in b.layouts}
        for m in FIND.finditer(t):
            before = [n for pos, n in refs if pos < m.start()]
            sub = SUB_FIND.search(m.group(0))
            ids = bound_ids(sub.group(1), t, host) if sub else set()
            holders = [n for n in own if n in layouts and ids <= set(layouts[n].views) and ids]
            if len(holders) == 1:
                lay = holders[0]
                through.add((lay, m.group(3)))
            elif len(names) == 1:
                lay = refs[0][1]
            elif before:
                lay = before[-1]
            elif len(strong) == 1:
                lay = next(iter(strong))
            else:
                continue
            if not wanted(lay):
                continue
            typ = m.group(1) or m.group(2)
            if not typ:
                line_start = t.rfind('\n', 0, m.start()) + 1
                head = t[line_start:m.start()]
                d = re.search(r'([\w.]+)(?:<[^>]*>)?\s+\w+\s*=\s*$', head)
                d2 = re.search(r'\w+\s*:\s*([\w.]+)\??\s*=\s*$', head)
                typ = (d.group(1) if d and d.group(1) not in ('return', 'final', 'val', 'var') else None) or \
                    (d2.group(1) if d2 else None)
                a = re.search(r'(\w+)\s*=\s*$', head)
                if not typ and a:
                    decl = re.search(r'([\w.]+)(?:<[^>]*>)?\s+%s\s*[;=]' % a.group(1), t) or \
                        re.search(r'\b%s\s*:\s*([\w.]+)' % a.group(1), t)
                    if decl and decl.group(1) not in ('return', 'new', 'else', 'this'):
                        typ = decl.group(1)
                typ = typ or 'View'
            vid = m.group(3)
            cls = index.resolve(typ, raw)
            if vid not in out[lay] or out[lay][vid] == VIEW:
                out[lay][vid] = cls
    return out, through


# x.attachView(v), new X().attachView(v) or X().attachView(v): group 1 or 2 the receiver, group 3 the view
ATTACH = re.compile(r'(?:\bnew\s+(?:[\w.]+\.)?(\w+)\s*(?:<[^<>]*>)?\(\s*\)|(\w+)(?:\(\s*\))?)\s*(?:!!|\?)?'
                    r'\.attachView\(\s*((?:[^()]|\([^()]*\))*?)\s*\)')


def receiver_types(t, m):
    """The class names the receiver of an attachView call may hold: the class it is built from, else the names of
    the last line before the call that declares or assigns the variable (a name used twice holds two binders)."""
    if m.group(1) or m.group(2)[:1].isupper():
        return {m.group(1) or m.group(2)}
    recv = m.group(2)
    pats = [r'([\w.]+)(?:<[^<>]*>)?\s+%s\s*[;=,)]' % recv, r'\b%s\s*=\s*(?:new\s+)?([\w.]+)' % recv,
            r'\b%s\s*:\s*([\w.]+)' % recv]
    found = [(x.start(), x.group(1)) for pat in pats for x in re.finditer(pat, t)]
    before = [x for x in found if x[0] < m.start()]
    line = (lambda pos: t.rfind('\n', 0, pos))
    if before:
        last = line(max(before)[0])
        found = [x for x in before if line(x[0]) == last]
    return {part for _, n in found for part in n.split('.')}


SUB_FIND = re.compile(r'(\w+)\s*(?:!!|\?)?\.findViewById\s*(?:<\s*[\w.]+\s*>)?\s*\(\s*' + R_ID)


def bound_ids(name, text, host_binders):
    """The ids a field or variable of a file is bound to: its ButterKnife binding, or every assignment of
    it is a findViewById of one id. Empty when it is bound otherwise or to several ids."""
    ids = {b.fields[name] for b in host_binders if name in b.fields}
    ids |= set(re.findall(r'@Bind(?:View)?\(\s*R\.id\.(\w+)\s*\)\s*(?:[\w.<>?]+\s+)*?%s\s*[;:=]' % name, text))
    for m in re.finditer(r'(?<![\w.])%s\s*(?::\s*[\w.?<>]+\s*)?=(?!=)([^;\n]*)' % name, text):
        f = re.match(r'\s*(?:\([\w.]+\)\s*)?[\w.()]*?findViewById\s*(?:<[^>]*>)?\(\s*' + R_ID + r'\s*\)\s*(?:as\b|!!|;|$)',
                     m.group(1))
        if not f:
            return set()
        ids.add(f.group(1))
    return ids if len(ids) == 1 else set()


def ancestors(lay, x):
    out = []
    while x in lay.parent and len(out) < 50:
        x = lay.parent[x]
        out.append(x)
    return out


def place(lay, p, vid):
    """Writes view vid inside view p of lay (1 when it moves). A view already inside another view q goes deeper
    when p is inside q, or when p (held by none) can be put into q first."""
    if p == vid or p == lay.root_id or p not in lay.views or lay.views[p].include or \
            vid not in lay.views or lay.views[vid].include or vid in ancestors(lay, p):
        return 0
    q = lay.parent.get(vid)
    if q is not None:
        up = ancestors(lay, p)
        if q == p or p in ancestors(lay, q):
            return 0
        if q not in up:
            if p in lay.parent:
                return 0
            lay.parent[p] = q
    lay.parent[vid] = p
    return 1


def nest_sub_views(index, binders, layouts):
    """Views that code finds inside a sub-view of a layout become children of that sub-view: the views of a
    ViewBinder its host attaches to the view with id P (binder.attachView(mP)), the views code looks up
    with p.findViewById(R.id.x) where p is bound to id P, and a label <name>_text in its row <name>_layout.
    Returns the number of views nested."""
    by_host = defaultdict(list)
    for b in binders:
        by_host[b.host_names[-1]].append(b)
    count = 0

    nest = place

    for path, raw in index.src.files.items():
        if '$$ViewBinder' in path or path.startswith(BINDING_DIR) or \
                ('attachView' not in raw and 'findViewById' not in raw):
            continue
        t = re.sub(r'\s*\.\s*', '.', strip_comments(raw))
        host = host_binders(binders, path)
        for m in ATTACH.finditer(t):
            recv, arg = m.group(1) or m.group(2), m.group(3).strip()
            f = re.search(r'findViewById\s*(?:<[^>]*>)?\(\s*' + R_ID, arg)
            name = re.search(r'(\w+)\s*(?:!!)?$', arg)
            if f:
                ids = {f.group(1)}
            elif name and re.fullmatch(r'[\w.()!?]+', arg):
                ids = bound_ids(name.group(1), t, host)
            else:
                continue
            for typ in receiver_types(t, m):
                for b in by_host.get(typ, []):
                    for ln in b.layouts:
                        lay = layouts[ln]
                        ps = ids or {v for v in lay.views if camel(v) == (name.group(1) if name else None)}
                        ps = [p for p in ps if p in lay.views]
                        if len(ps) == 1:
                            for vid in b.views:
                                count += nest(lay, ps[0], vid)
        if 'findViewById' not in t:
            continue
        own = set(re.findall(R_LAYOUT, t))
        for b in host:
            own.update(b.layouts)
        for m in SUB_FIND.finditer(t):
            ids = bound_ids(m.group(1), t, host)
            if len(ids) != 1:
                continue
            p = next(iter(ids))
            for ln in own:
                if ln in layouts:
                    count += nest(layouts[ln], p, m.group(2))
    # the views of a binder attached to a view of a layout (attach_targets)
    for b in binders:
        for ln, p in getattr(b, 'attach', ()):
            for vid in b.views:
                count += place(layouts[ln], p, vid)
    # a dialog's button row <name>_layout (where the click goes) holds its label <name>_text
    for lay in layouts.values():
        for p in list(lay.views):
            if p.endswith('_layout'):
                count += nest(lay, p, p[:-len('layout')] + 'text')
    return count


PREFIX_TYPES = [('iv', 'ImageView'), ('img', 'ImageView'), ('image', 'ImageView'), ('tv', 'TextView'),
                ('text', 'TextView'), ('recycler', 'RecyclerView'), ('rv', 'RecyclerView'),
                ('ll', 'LinearLayout'), ('fl', 'FrameLayout'), ('rl', 'RelativeLayout'),
                ('cl', 'ConstraintLayout'), ('et', 'EditText'), ('btn', 'Button')]


PARAMS_CAST = [
    re.compile(r'\(\s*([\w.]+)\.LayoutParams\s*\)\s*\(?\s*((?:[\w.!?]|\([^()]*\))+?)\.getLayoutParams\(\)'),
    re.compile(r'((?:[\w.!?]|\([^()]*\))+?)\.layoutParams\s*\)?\s*as\??\s*([\w.]+)\.LayoutParams\b'),
]


def params_parents(index, binders, layouts):
    """Where code casts a bound view's getLayoutParams() to X.LayoutParams (or sets new X.LayoutParams on it), that
    view's parent must be an X:
    lay.parent_cls[id] = X for each layout of the file (its R.layout names, bindings and ButterKnife binders)
    that holds the id. Returns the number of views marked."""
    count = 0
    for path, raw in index.src.files.items():
        if '$$ViewBinder' in path or path.startswith(BINDING_DIR) or 'ayoutParams' not in raw:
            continue
        t = re.sub(r'\s*\.\s*', '.', strip_comments(raw))
        casts = [(m.group(1), m.group(2)) for m in PARAMS_CAST[0].finditer(t)] + \
            [(m.group(2), m.group(1)) for m in PARAMS_CAST[1].finditer(t)]
        # v.setLayoutParams(new X.LayoutParams(..)), or of a variable made so: the parent measures them as its own
        made = dict(re.findall(r'\b(\w+)\s*=\s*new\s+([\w.]+)\.LayoutParams\s*\(', t))
        for m in re.finditer(r'((?:[\w.!?]|\([^()]*\))+?)\.setLayoutParams\(\s*(?:new\s+([\w.]+)\.LayoutParams\b|(\w+)\s*\))', t):
            typ = m.group(2) or made.get(m.group(3) or '') or params_var_type(t, m.group(3), m.start())
            if typ and typ.rsplit('.', 1)[-1] not in ('ViewGroup', 'MarginLayoutParams'):
                casts.append((typ, m.group(1)))
        if not casts:
            continue
        host = host_binders(binders, path)
        names = set(re.findall(R_LAYOUT, t))
        names |= {sub_layout_name(index, b) for b in set(re.findall(r'\b(\w+Binding)\b', t))}
        for b in host:
            names.update(b.layouts)
        names = {n for n in names if n in layouts}
        for typ, recv in casts:
            fq = index.resolve(typ, raw)
            if 'android.view.ViewGroup' not in index.chain(fq) or not index.exists(fq) or \
                    index.kind(fq) in ('nochildren', 'single') or any(c in index.chain(fq) for c in LISTS):
                continue
            f = re.search(r'findViewById\s*(?:<[^>]*>)?\(\s*' + R_ID + r'\s*\)$', recv)
            name = re.search(r'(\w+)[!?]*$', recv)
            if f:
                ids = {f.group(1)}
            elif name:
                ids = {b.fields[name.group(1)] for b in host if name.group(1) in b.fields} or \
                    bound_ids(name.group(1), t, host) or inherited_ids(index, path, name.group(1))
            else:
                continue
            where = names
            g = name and not f and not ids and \
                re.search(r'\b%s\s*=\s*(\w+)\.(get\w+)\(\)\s*;' % name.group(1), t)
            if g:
                # a view a widget hands out: View v = widget.getX(), where getX() returns a field of the widget
                ids, where = getter_view(index, t, raw, g.group(1), g.group(2), layouts)
                name = None
            for n in where:
                lay = layouts[n]
                hit = ids & set(lay.views) or {v for v in lay.views if name and not f and camel(v) == name.group(1)}
                for vid in hit:
                    if vid != lay.root_id and not lay.views[vid].include and vid not in lay.parent_cls:
                        lay.parent_cls[vid] = fq
                        count += 1
    return count


def setter_hand_offs(index, layouts, hosts):
    """(layout, the view ids a caller hands a setter, its parameter types, {argument index: X}) for each call
    m.setX(binding.a, binding.b, ..) on an object the caller made (m = new C(..)), where C's setter keeps its arguments
    in fields (setView(FrameLayout a, ..) { mA = a; ..}) and C casts a kept view's getLayoutParams() to X.LayoutParams
    (the live room's LiveBroadcastManager and LiveAdManager)."""
    files = index.src.files
    for path, raw in files.items():
        if path.startswith(BINDING_DIR) or 'ayoutParams' not in raw:
            continue
        t = hosts.text(path)
        casts = {m.group(2): m.group(1) for m in PARAMS_CAST[0].finditer(t)}
        cls = os.path.splitext(os.path.basename(path))[0]
        for m in re.finditer(r'public\s+void\s+(set\w*)\s*\(([^)]*)\)\s*\{([^}]*)', t):
            params = [p.split() for p in m.group(2).split(',') if p.strip()]
            names = [p[-1] for p in params]
            need = {names.index(param): index.resolve(casts[field], raw)
                    for field, param in re.findall(r'(\w+)\s*=\s*(\w+)\s*;', m.group(3))
                    if param in names and field in casts}
            for cpath, craw in files.items():
                if not need or cpath == path or cls not in craw:
                    continue
                ct = hosts.text(cpath)
                lays = [layouts[n] for n in (sub_layout_name(index, b) for b in set(re.findall(r'\b(\w+Binding)\b', ct)))
                        if n in layouts]
                for call in re.finditer(r'\b(\w+)\.%s\(([^;]*)\);' % m.group(1), ct):
                    if not re.search(r'\b%s\s*=\s*new\s+%s\b' % (call.group(1), cls), ct):
                        continue
                    fields = [re.search(r'(\w+)$', x.strip()) for x in call.group(2).split(',')]
                    for lay in lays:
                        ids = [next((v for v in lay.views if f and camel(v) == f.group(1) and v != lay.root_id), None)
                               for f in fields]
                        yield lay, ids, [index.resolve(p[-2], raw) for p in params], need


def params_through_setters(hand_offs):
    """The views a caller hands a setter sit in the X their keeper casts their params to (setter_hand_offs):
    lay.parent_cls[id] = X. Returns the number of views marked."""
    count = 0
    for lay, ids, _, need in hand_offs:
        for i, fq in need.items():
            if i < len(ids) and ids[i] and ids[i] not in lay.parent_cls:
                lay.parent_cls[ids[i]] = fq
                count += 1
    return count


def parts_in_handed_box(index, hand_offs):
    """A setter handed a box it places (a group whose params its keeper casts) and, after it, views that hold no
    others (LiveAdManager.setView(liveAdLayout, ivAd, ivAdClose): the ad's picture and close button) gets them as
    the box's parts: they are written inside it, and hide with it. Returns the number of views moved."""
    count = 0
    for lay, ids, types, need in hand_offs:
        box = next((i for i in sorted(need) if i < len(ids) and ids[i] and 'android.view.ViewGroup' in index.chain(types[i])), None)
        for j in range(len(ids)) if box is not None else ():
            if j > box and ids[j] and j < len(types) and 'android.view.ViewGroup' not in index.chain(types[j]):
                count += place(lay, ids[box], ids[j])
    return count


def pager_in_page_box(index, hand_offs):
    """An empty box named for the page that a setter is handed to place (LiveBroadcastManager.setView(broadcastLayout,
    livePageLayout), which moves live_page_layout down by the broadcast bar's height) holds the layout's one pager
    held by none (live_room_viewpager): the pages move clear of the bar. Returns the number of views moved."""
    count = 0
    for lay, ids, _, need in hand_offs:
        for box in (ids[i] for i in need if i < len(ids) and ids[i] and 'page' in ids[i].split('_')):
            pagers = [v for v, x in lay.views.items() if not x.include and v not in lay.parent and v != box and
                      any(k in index.chain(index.usable(x.cls)[0]) for k in LISTS[2:])]
            if len(pagers) == 1 and box not in lay.parent.values():
                count += place(lay, box, pagers[0])
    return count


def stub_in_inflated_parent(index, hosts, layouts):
    """A ViewStub the code gives a layout (binding.viewStubReserve.setLayoutResource(R.layout.x)) puts that layout's
    root where it stands; where code casts the root's params to X.LayoutParams (found by its id:
    v = view.findViewById(R.id.reserve_reminder_layout); (FrameLayout.LayoutParams) v.getLayoutParams()), the stub
    sits in an X: lay.parent_cls[stub] = X. Returns the number of stubs marked."""
    casts = defaultdict(set)     # id -> X of casts of a variable found by that id
    for path, raw in index.src.files.items():
        if path.startswith(BINDING_DIR) or 'ayoutParams' not in raw:
            continue
        t = hosts.text(path)
        for m in PARAMS_CAST[0].finditer(t):
            for vid in re.findall(r'\b%s\s*=\s*(?:\([\w.]+\)\s*)?[\w.()]*findViewById\(\s*R\.id\.(\w+)\)' % m.group(2), t):
                casts[vid].add(index.resolve(m.group(1), raw))
    count = 0
    for path, raw in index.src.files.items():
        t = hosts.text(path)
        for field, name in re.findall(r'\.(\w+)\.setLayoutResource\(\s*R\.layout\.(\w+)\s*\)', t):
            root = layouts[name].root_id if name in layouts else None
            for lay in layouts.values():
                stub = next((v for v in lay.views if camel(v) == field and v != lay.root_id), None)
                if stub and len(casts.get(root, ())) == 1 and stub not in lay.parent_cls:
                    lay.parent_cls[stub] = next(iter(casts[root]))
                    count += 1
    return count


def anchor_hall_lists(index, hosts, layouts, uses):
    """A list the code hands rows bound for a live's host hall (new MomentAdapter(String.valueOf(Origins.ANCHOR_HALL)),
    origin 8021: its binders paint the rows' text white, for the room's dark video) is drawn on the night background,
    as the live room's messages are (light_text); the hall's page, which slides over the live room that
    LivePagerTransformer holds in place, covers it (covers)."""
    for path, raw in index.src.files.items():
        t = hosts.text(path)
        for adapter in re.findall(r'(\w+)\s*=\s*new\s+\w+Adapter\(\s*String\.valueOf\(\s*Origins\.ANCHOR_HALL\s*\)', t):
            for binding, field in re.findall(r'\b(\w+)\.(\w+)\.setAdapter\(\s*%s\s*\)' % adapter, t):
                for b in set(re.findall(r'\b(\w+Binding)\b', t)):
                    name = sub_layout_name(index, b)
                    for vid in (v for v in layouts[name].views if camel(v) == field) if name in layouts else ():
                        uses[name][vid].add('light_text')
                        uses[name][layouts[name].root_id].add('covers')


def disabled_by_keeper(index, hosts, layouts, uses):
    """A text view a caller hands a setter (reserveManager.setView(binding.tvLiveReserve, ..), reserveManager = new
    LiveReserveManager(..)) whose class keeps it in a field, disables it and never colours its text (the reserved
    button: bg_live_reserve_corners_gray, setEnabled(false)) has a text colour of its own (keeps_colour): the theme's
    default fades, disabled, to a grey that reads on no background."""
    kept = defaultdict(set)  # class -> (setter, argument index)
    for path, raw in index.src.files.items():
        if path.startswith(BINDING_DIR) or 'setEnabled' not in raw:
            continue
        t = hosts.text(path)
        for m in re.finditer(r'public\s+void\s+(set\w*)\s*\(([^)]*)\)\s*\{([^}]*)', t):
            names = [p.split()[-1] for p in m.group(2).split(',') if p.strip()]
            for field, param in re.findall(r'(\w+)\s*=\s*(\w+)\s*;', m.group(3)):
                if param in names and re.search(r'\b%s\.setEnabled\(\s*false\s*\)' % field, t) and \
                        not re.search(r'\b%s\.setTextColor' % field, t):
                    kept[os.path.splitext(os.path.basename(path))[0]].add((m.group(1), names.index(param)))
    for path, raw in index.src.files.items():
        t = hosts.text(path)
        for cls in (c for c in kept if c in raw):
            for var in re.findall(r'\b(\w+)\s*=\s*new\s+%s\b' % cls, t):
                for setter, i in kept[cls]:
                    for call in re.finditer(r'\b%s\.%s\(([^;]*)\);' % (var, setter), t):
                        args = call.group(1).split(',')
                        field = re.search(r'\.(\w+)$', args[i].strip()) if i < len(args) else None
                        for b in set(re.findall(r'\b(\w+Binding)\b', t)) if field else ():
                            name = sub_layout_name(index, b)
                            for vid in (v for v in layouts[name].views if camel(v) == field.group(1)) \
                                    if name in layouts else ():
                                uses[name][vid].add('keeps_colour')


def params_var_type(t, var, pos):
    """X of a params variable cast from another view's params before pos (`p = (X.LayoutParams) a.getLayoutParams()`),
    which the code then sets on a view (b.setLayoutParams(p)): b shares a's parent type (a mask sized as its image)."""
    if not var:
        return None
    last = None
    for last in re.finditer(r'(?<![\w.])%s\s*=(?!=)\s*(?:\(\s*([\w.]+)\.LayoutParams\s*\))?' % var, t[:pos]):
        pass
    return last.group(1) if last else None


def inherited_ids(index, path, field):
    """The id a field of a superclass (a player's mBottomContainer) is found by in that class's source (or in
    the stand-in's source it stands for)."""
    stem = os.path.basename(path).split('.')[0]
    fq = Sources.package(index.src.files[path]) + '.' + stem
    for c in index.chain(fq)[1:]:
        p = index.source_of(c)
        if p:
            ct = re.sub(r'\s*\.\s*', '.', strip_comments(index.src.files[p]))
            # found by id, or by its id's name as a string (the player stand-in's viewOf(cls, "layout_bottom"))
            ids = bound_ids(field, ct, []) or set(re.findall(r'\b%s\s*=\s*[^;]*?"(\w+)"\s*\)\s*;' % field, ct))
            if ids:
                return ids
    return set()


def getter_view(index, t, raw, recv, getter, layouts):
    """(ids, layouts) of the view recv.getter() returns: the widget class of recv declares getter() as
    `return field;`, the field is found by id (findViewById(R.id.x), or by its id name as a string in a
    base class) and the layouts are the ones the widget class names."""
    d = re.search(r'([\w.]+)(?:<[^>]*>)?\s+%s\s*[;=]' % recv, t) or re.search(r'\b%s\s*:\s*([\w.]+)' % recv, t)
    if not d:
        return set(), set()
    fq = index.resolve(d.group(1), raw)
    ids, where = set(), set()
    for c in index.chain(fq):
        p = index.source_of(c)
        if not p:
            continue
        ct = re.sub(r'\s*\.\s*', '.', strip_comments(index.src.files[p]))
        if c == fq:
            where = {n for n in re.findall(R_LAYOUT, ct) if n in layouts}
            r = re.search(r'\b%s\s*\(\s*\)\s*\{\s*return\s+(\w+)\s*;\s*\}' % getter, ct)
            if not r:
                return set(), set()
            field = r.group(1)
        ids |= bound_ids(field, ct, [])
        ids |= set(re.findall(r'\b%s\s*=\s*[^;]*?"(\w+)"\s*\)\s*;' % field, ct))
    return ids, where


# ---------------------------------------------------------------- where views go by what they are

GENERIC = {'my', 'layout', 'rl', 'll', 'fl', 'cl', 'rel', 'lin', 'all', 'root', 'view', 'container', 'item', 'bg',
           'btn', 'iv', 'tv', 'img', 'image', 'text', 'the', 'content', 'wrap', 'wrapper', 'group', 'box', 'v', 'fly',
           'top', 'bottom', 'header', 'head', 'footer', 'left', 'right', 'center', 'middle'}
CONTAINER_WORDS = {'content', 'all', 'root', 'card', 'item'}
REFRESH = ('com.scwang.smartrefresh.layout.SmartRefreshLayout', 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout')
STATES = ('cn.refactor.multistatelayout.MultiStateLayout',)
APPBAR = 'com.google.android.material.appbar.AppBarLayout'
COLLAPSING = 'com.google.android.material.appbar.CollapsingToolbarLayout'
BOTTOM_SHEET = 'com.google.android.material.bottomsheet.BottomSheetDialog'
COORDINATOR = 'androidx.coordinatorlayout.widget.CoordinatorLayout'
CONSTRAINT = 'androidx.constraintlayout.widget.ConstraintLayout'
LISTS = ('androidx.recyclerview.widget.RecyclerView', 'android.widget.AbsListView', 'androidx.viewpager.widget.ViewPager',
         'androidx.viewpager2.widget.ViewPager2')


GSY_VIEW = 'com.shuyu.gsyvideoplayer.video.base.GSYVideoView'
# a row's box for its video or audio, which the code shows only for such a row, or its follow button, which the code
# shows only where the row offers following
MEDIA_BOX = re.compile(r'(^|_)(video|audio|follow)(_|$)')
IMAGE_FRAME = re.compile(r'(^|_)(image|img|pic|avatar|cover|photo)(_|$)')


def text_in_image_frame(group, chain, v, used):
    """A FrameLayout named for an image that the code does not listen on (fl_goods_image) holds its picture and no
    other view: the code sizes such a frame to the picture, so a price or name put in it beside the picture is cut
    off."""
    return bool(IMAGE_FRAME.search(group)) and FRAME in chain[group] and 'click' not in used.get(group, ()) and \
        'android.widget.ImageView' not in chain[v]


def title_in_hidden_footer(group, v, used):
    """A row's footer that the code hides (BigImageArticleOrAdViewHolder's item_home_footer, gone for show_type 0)
    holds the row's byline, not its title (home_item_title, which shares the footer's first word): the title put in
    it would hide with it."""
    return bool(re.search(r'(^|_)(footer|bottom)(_|$)', group)) and 'shown' in used.get(group, ()) and \
        'title' in v.split('_')


def nest_by_use(index, layouts, uses):
    """Views placed by what they are and what the code does with them; returns the number placed.
    - A refresh layout that holds nothing holds the layout's one list (or pager); a multi-state layout that holds
      nothing holds that content.
    - A view the code listens on (a row, a button) holds the views whose id names it (rl_my_order holds
      iv_my_order, iv_arrow_right_order and tv_order_count; rl_message holds iv_message); a leaf held by none
      goes into the one group whose id starts with its first word (ll_logout_user_info holds tv_logout_title).
    - In a row whose code listens on one container (cl_content_all, ll_content_layout), that container holds the
      row's other views, so that a tap on a title reaches it.
    - A view whose params the code casts to X.LayoutParams goes into the layout's one X when the root is none."""
    count = 0
    for lay in layouts.values():
        cls = {v: index.usable(x.cls)[0] for v, x in lay.views.items() if not x.include}
        chain = {v: index.chain(c) for v, c in cls.items()}
        held = {lay.parent[v] for v in lay.parent}
        free = [v for v in lay.views if v not in lay.parent and v in cls]
        is_a = lambda v, kinds: any(k in chain[v] for k in kinds)  # noqa: E731
        lists = [v for v in free if is_a(v, LISTS)]
        refresh = [v for v in cls if is_a(v, REFRESH) and v not in held]
        content = None
        if len(refresh) == 1:
            for v in free:
                if index.implements(cls[v], 'RefreshHeader') or index.implements(cls[v], 'RefreshFooter'):
                    count += place(lay, refresh[0], v)
        if len(lists) == 1 and len(refresh) == 1:
            count += place(lay, refresh[0], lists[0])
            content = refresh[0]
        elif len(lists) == 1:
            content = lists[0]
        # a coordinator layout holds the app bar (which holds the collapsing toolbar) and the content
        bars = [v for v in free if is_a(v, (APPBAR,))]
        tools = [v for v in free if is_a(v, (COLLAPSING,))]
        if len(bars) == 1 and len(tools) == 1:
            count += place(lay, bars[0], tools[0])
        coords = [v for v in cls if is_a(v, (COORDINATOR,)) and v not in held and v != lay.root_id]
        if len(coords) == 1 and len(bars) == 1 and bars[0] not in lay.parent:
            count += place(lay, coords[0], bars[0])
            if content and content not in lay.parent:
                count += place(lay, coords[0], content)
                content = coords[0]
        # (one the code shows and hides itself is a layer over the content, not its holder)
        states = [v for v in cls if is_a(v, STATES) and v not in held and 'shown' not in uses.get(lay.name, {}).get(v, ())]
        if content and len(states) == 1 and content not in lay.parent:
            count += place(lay, states[0], content)
        used = uses.get(lay.name, {})
        groups = [v for v in cls if 'click' in used.get(v, ()) and index.kind(cls[v]) in ('group', 'linear')
                  and not is_a(v, LISTS) and v != lay.root_id]
        # views named after a listened view
        for v in list(cls):
            if v in groups and v in held:
                continue
            words = set(v.split('_'))
            best = []
            for g in groups:
                gw = set(g.split('_')) - GENERIC
                if g != v and gw and gw <= words:
                    best.append((len(gw), g))
            best.sort(reverse=True)
            if best and (len(best) == 1 or best[0][0] > best[1][0]):
                g = best[0][1]
                need = lay.parent_cls.get(v)
                if not need or need in chain[g]:
                    count += place(lay, g, v)
        # a leaf goes into the one group whose id starts with the same word (tv_logout_title: ll_logout_user_info)
        first = lambda v: next(iter([w for w in v.split('_') if w not in GENERIC]), None)  # noqa: E731
        keyed = defaultdict(list)
        for g in cls:
            if index.kind(cls[g]) in ('group', 'linear') and not is_a(g, LISTS) and g != lay.root_id:
                keyed[first(g)].append(g)
        for v in list(cls):
            k = first(v)
            if v in lay.parent or index.kind(cls[v]) in ('group', 'linear') or not k or len(keyed.get(k, ())) != 1:
                continue
            need = lay.parent_cls.get(v)
            if (not need or need in chain[keyed[k][0]]) and not text_in_image_frame(keyed[k][0], chain, v, used) \
                    and not title_in_hidden_footer(keyed[k][0], v, used):
                count += place(lay, keyed[k][0], v)
        # a row's one listened container holds the row (not one the code shows and hides, such as a row's video box
        # video_all or its follow button follow_root_view: the row's text would hide with it; nor a button the code
        # paints, word_of_painted_button)
        if not re.match(r'(activity|fragment|fargment|freagment)_', lay.name):
            boxes = [g for g in groups if set(g.split('_')) & CONTAINER_WORDS
                     and g not in getattr(lay, 'part_boxes', ())]
            if len(boxes) == 1 and not ('shown' in used.get(boxes[0], ()) and MEDIA_BOX.search(boxes[0])) and \
                    boxes[0] not in getattr(lay, 'painted', ()):
                box = boxes[0]
                for v in list(cls):
                    if v != box and v not in lay.parent and v not in ancestors(lay, box) and not lay.parent_cls.get(v):
                        count += place(lay, box, v)
        # a view whose params are cast to X goes into the layout's one X
        root_chain = index.chain(index.usable(lay.root_cls or VIEW)[0])
        for v, need in lay.parent_cls.items():
            if need in root_chain or need == LINEAR or v in lay.parent or v not in cls:
                continue
            hosts = [h for h in cls if h != v and need in chain[h] and index.kind(cls[h]) in ('group', 'linear')]
            # a bar the code listens on (the topic page's title bar rel_title_bg) holds no group of views of its own
            # (the page's media header rel_head, which lies behind the list)
            if len(hosts) == 1 and v in held and 'click' in used.get(hosts[0], ()):
                continue
            if len(hosts) == 1:
                count += place(lay, hosts[0], v)
    return count


ROW_CLICK = re.compile(r'\bitemView(?:!!|\?)?\.(?:setOn\w*Click\w*|throttleClick)\b|\bclicks\(\s*itemView\s*\)')


def part_boxes(index, layouts, uses, users):
    """A row whose holder listens on the row itself (ViewClick.clicks(itemView): a tap on a short review opens the
    review) and on one box named for a part of it (ll_user_all: "user", which opens the author): the box holds the
    views the code fills from that part's data (this.data.user_info: the avatar, the name and the user marks), not
    the row's title and text, which nest_by_use would put in the row's one listened container. Marks the box
    (lay.part_boxes) and returns the number of views placed."""
    count = 0
    for lay in layouts.values():
        if re.match(r'(activity|fragment)_', lay.name):
            continue
        text = users_text(users, lay.name)
        if not ROW_CLICK.search(text):
            continue
        used = uses.get(lay.name, {})
        cls = {v: index.usable(x.cls)[0] for v, x in lay.views.items() if not x.include}
        boxes = [g for g in cls if 'click' in used.get(g, ()) and index.kind(cls[g]) in ('group', 'linear')
                 and set(g.split('_')) & CONTAINER_WORDS and set(g.split('_')) - GENERIC - CONTAINER_WORDS
                 and g != lay.root_id and g not in lay.parent]
        if len(boxes) != 1:
            continue
        box = boxes[0]
        part = '|'.join(sorted(set(box.split('_')) - GENERIC - CONTAINER_WORDS))
        fields = defaultdict(set)
        for vid, f in re.findall(BIND, text):
            fields[vid].add(f)
        statements = re.split(r'[;{}]', text)
        own = set(cls) | {f for fs in fields.values() for f in fs} | {camel(v) for v in cls}
        placed = 0
        for v in cls:
            if v == box or v in lay.parent:
                continue
            names = fields[v] | {camel(v)}
            if any(re.search(r'(?<![\w.])(?:%s)\b' % '|'.join(map(re.escape, names)), st) and
                   set(re.findall(r'\.((?:get)?(?:%s)\w*)' % (part + '|' + part.capitalize()), st)) - own
                   for st in statements):
                placed += place(lay, box, v)
        if placed:
            lay.part_boxes = {box}
        count += placed
    return count


# the kind a field's name ends with: a text view's (mLeftTv) and a button group's (mLeftAll, mFollowLl)
TEXT_FIELD_END = re.compile(r'(?:Tv|TextView|Text|Txt)$')
GROUP_FIELD_END = re.compile(r'(?:All|Layout|Ll|Rl|Fl|Cl|Rel|Lin|Root|RootView|Container|Group|Box|Btn|Button)$')


def field_stem(field, end):
    """A field's name without its m prefix and the kind it ends with (mLeftTv, mLeftAll: Left)."""
    f = re.sub(r'^m(?=[A-Z])', '', field)
    return end.sub('', f)


def label_in_button(index, layouts, uses, users):
    """A text view that the code names with the stem of a group it listens on (ColumnIntroduceActivity's mCenterTv and
    mCenterAll, rel_center and tv_bottom_center; MomentHeaderBinder's mSubscribe and mSubscribeAll, follow_root_view and
    text_subscribe; the user page's mFollowTv and mFollowLl) is that button's word: it sits inside the button, so that a
    tap on the word ("Buy column", "Follow") reaches the button's listener and the button shows no second word of its
    own. A text view of a binder attached inside another group takes the button with it there. Returns the number
    placed."""
    count = 0
    for lay in layouts.values():
        text = users_text(users, lay.name)
        fields = [(vid, f) for vid, f in re.findall(BIND, text) if vid in lay.views and not lay.views[vid].include]
        if not fields:
            continue
        used = uses.get(lay.name, {})
        cls = {vid: index.usable(lay.views[vid].cls)[0] for vid, _ in fields}
        words = defaultdict(set)
        buttons = defaultdict(set)
        for vid, f in fields:
            chain = index.chain(cls[vid])
            if 'android.widget.TextView' in chain and index.kind(cls[vid]) == 'view':
                words[field_stem(f, TEXT_FIELD_END)].add(vid)
            elif index.kind(cls[vid]) in ('group', 'linear') and 'click' in used.get(vid, ()) and \
                    GROUP_FIELD_END.search(f) and not any(k in chain for k in LISTS):
                buttons[field_stem(f, GROUP_FIELD_END)].add(vid)
        for stem, gs in buttons.items():
            if stem and len(gs) == 1 and len(words.get(stem, ())) == 1:
                g, v = next(iter(gs)), next(iter(words[stem]))
                q = lay.parent.get(v)
                if q and q != g and g in lay.parent and lay.parent[g] == lay.parent.get(q) and q not in ancestors(lay, g):
                    lay.parent[g] = q  # the button goes where its word is held (the user page's float bar)
                if v != g and lay.parent.get(v) != g:
                    count += place(lay, g, v)
    return count


def word_of_painted_button(index, layouts, uses, users):
    """A text view whose text and colour the code sets in the method where it paints a group it listens on (the user
    rows' updateFollowButton: mTvSubscribe "Follow"/"Following" with mFollowRootView's background or none) is that
    button's word: it sits inside the button, and the button holds no other view of the row (marked painted, see
    nest_by_use), so that the word reads on its background; a list row's views stand as the holder binds them (the
    name above its introduction, then the button: the binding lists them by name). Returns the number placed."""
    count = 0
    for lay in layouts.values():
        text = users_text(users, lay.name)
        fields = {vid: f for vid, f in re.findall(BIND, text) if vid in lay.views and not lay.views[vid].include}
        used = uses.get(lay.name, {})
        cls = {vid: index.usable(lay.views[vid].cls)[0] for vid in fields}
        for g, f in fields.items():
            if 'click' not in used.get(g, ()) or index.kind(cls[g]) not in ('group', 'linear'):
                continue
            words = set()
            for m in re.finditer(r'\b%s\.setBackground\w*\(' % f, text):
                body = method_around(text, m.start())
                words |= {v for v, w in fields.items() if 'android.widget.TextView' in index.chain(cls[v])
                          and index.kind(cls[v]) == 'view' and re.search(r'\b%s\.setTextColor\(' % w, body)
                          and re.search(r'\b%s\.setText\(' % w, body)}
            if len(words) == 1 and place(lay, g, words.pop()):
                count += 1
                lay.painted = getattr(lay, 'painted', set()) | {g}
                if lay.name.startswith('item_'):
                    # the bound views take their places in the order the holder binds them
                    order = iter(fields)
                    lay.views = OrderedDict((x.id, x) for x in [lay.views[next(order) if v in fields else v]
                                                                for v in lay.views])
    return count


def debug_box(index, layouts, uses):
    """A box named for debugging that the code hides and never shows (the news drawer's debug_root_layout, gone from
    NewsSlideMenuManager's start) holds the views named for the developer mode that no box holds and no code uses
    (tv_develop_info, tv_go_debug_mode: debug and develop are the code's words for that mode, DebugUtils,
    DevelopModelManager), so that they hide with it rather than stand at the drawer's foot. Returns the number placed."""
    count = 0
    for lay in layouts.values():
        used = uses.get(lay.name, {})
        boxes = [g for g, x in lay.views.items() if not x.include and 'debug' in g.split('_') and 'shown' in
                 used.get(g, ()) and 'shows' not in used[g] and index.kind(index.usable(x.cls)[0]) in ('group', 'linear')]
        if len(boxes) != 1:
            continue
        for v, x in lay.views.items():
            if v not in lay.parent and not x.include and not used.get(v) and set(v.split('_')) & {'debug', 'develop'}:
                count += place(lay, boxes[0], v)
    return count


def button_text_group(index, layouts, uses, users):
    """A group the code listens on that it names as a text view (the huRun page's tv_operate, a RelativeLayout) and that
    holds no word is the button of the one text view of the screen, held by none and never listened on, that the code
    fills only with words of its own (mNextStepTv: "Renew", "Application for registration"; a title or a name aside):
    the word sits inside the button. Returns the number placed."""
    count = 0
    for lay in layouts.values():
        if not re.match(r'(activity|fragment)_', lay.name):
            continue
        used = uses.get(lay.name, {})
        cls = {v: index.usable(x.cls)[0] for v, x in lay.views.items() if not x.include}
        held = set(lay.parent.values())
        groups = [g for g in cls if re.match(r'(?:tv|text)_', g) and g not in held and 'click' in used.get(g, ())
                  and index.kind(cls[g]) in ('group', 'linear')]
        if len(groups) != 1:
            continue
        text = users_text(users, lay.name)
        fields = {vid: f for vid, f in re.findall(BIND, text)}
        words = []
        for v in cls:
            f = fields.get(v)
            if not f or v in lay.parent or v in held or 'click' in used.get(v, ()) or \
                    re.search(r'title|name', v) or 'android.widget.TextView' not in index.chain(cls[v]) or \
                    index.kind(cls[v]) != 'view':
                continue
            sets = re.findall(r'\b%s\.setText\(\s*([^;]*)\)\s*;' % f, text)
            if sets and all(re.match(r'R\.string\.\w+$', a.strip()) for a in sets):
                words.append(v)
        if len(words) == 1:
            count += place(lay, groups[0], words[0])
    return count


def shown_by_id_list(index, hosts, layouts, users):
    """{layout: ids}: the views a class shows only when a caller names them in a list of ids (ShareCustomDialog's
    setHiddenViewIds/setHiddenViewList, which applyHiddenViews makes visible one by one: the moment menu's report,
    dislike and reward switch): they start gone in the class's layout, so each menu shows the items its caller lists
    and no other."""
    out = defaultdict(set)
    for p, raw in index.src.files.items():
        t = hosts.text(p)
        for m in re.finditer(r'for\s*\(\s*(?:final\s+)?(?:int|Integer)\s+(\w+)\s*:\s*(\w+)\s*\)', t):
            body = braced(t, m.end())
            if not re.search(r'setVisibility\(\s*View\.VISIBLE\s*,\s*\w+\.findViewById\(\s*%s\s*\)' % m.group(1), body):
                continue
            setters = re.findall(r'(\w+)\s*\(\s*(?:final\s+)?[\w<>\[\]. ]+?[\s.](\w+)\s*\)\s*\{\s*(?:this\.)?%s\s*=\s*\2\s*;'
                                 % m.group(2), t)
            lays = [n for n in re.findall(STRONG[0], t) if n in layouts]
            if not setters or len(lays) != 1:
                continue
            for setter, _ in setters:
                for q in index.src.users(setter):
                    u = hosts.text(q)
                    for c in re.finditer(r'\.%s\(\s*([^;]*)\)\s*;' % setter, u):
                        ids = set(re.findall(R_ID, c.group(1)))
                        arg = re.fullmatch(r'\s*(\w+)\s*', c.group(1))
                        if arg:
                            body = method_around(u, c.start())
                            ids |= set(re.findall(r'\b%s(?:\[[^\]]*\]\s*=|\.add\()\s*' % arg.group(1) + R_ID, body))
                        out[lays[0]] |= {i for i in ids if i in layouts[lays[0]].views}
    return out


def panel_in_content(index, layouts, uses, users):
    """A dialog's empty box named content that its code hides once a comment is posted (CommentInputDialogFragment's
    mContent, GONE in onSubmitSuccess while the reward guide shows) and whose place on the screen it reads to follow
    the keyboard (getLocationOnScreen) is the dialog's panel: it holds the dialog's views that no other box holds
    (the top bar, tabs, the field, the counts and the submit button), not the backdrop the code listens on to close the
    dialog, so that hiding it hides the field. Returns the number placed."""
    count = 0
    for lay in layouts.values():
        text = users_text(users, lay.name)
        fields = {vid: f for vid, f in re.findall(BIND, text)}
        cls = {v: index.usable(x.cls)[0] for v, x in lay.views.items() if not x.include}
        held = set(lay.parent.values())
        boxes = [g for g in cls if g == 'content' and g not in held and g in fields
                 and index.kind(cls[g]) == 'linear' and 'shown' in uses.get(lay.name, {}).get(g, ())
                 and re.search(r'\b%s\.getLocationOnScreen\(' % fields[g], text)]
        if len(boxes) != 1 or boxes[0] in lay.parent:
            continue
        box = boxes[0]
        for v in list(lay.views):
            if v != box and v != lay.root_id and v not in lay.parent and not lay.views[v].include and \
                    not BACKDROP.search(v) and not lay.parent_cls.get(v):
                count += place(lay, box, v)
        lay.panel = box
    return count


def sized_panel(index, layouts, users):
    """A box named root, not its layout's root, that the code paints and whose height it sets through its params
    (HXCommentListViewBinder's mRootLl: the comment sheet's rounded grey panel, as tall as the caller asks) is the
    layout's panel: it holds the layout's other views that no box holds (but those whose params are cast to the root's
    type, and its list, which its state layout holds) and lies at the bottom of the root (lay.panel), so that the
    comments and the close button show on it, not below an empty grey block and over the screen behind the sheet.
    Returns the number placed."""
    count = 0
    for lay in layouts.values():
        if lay.merge or getattr(lay, 'panel', None) or re.match(r'(activity|fragment)_', lay.name):
            continue
        text = users_text(users, lay.name)
        fields = {vid: f for vid, f in re.findall(BIND, text)}
        root = index.chain(index.usable(lay.root_cls or VIEW)[0])
        boxes = []
        for g, x in lay.views.items():
            f = fields.get(g, camel(g))
            if x.include or g == lay.root_id or g in lay.parent or g in lay.parent.values() or \
                    not re.search(r'(^|_)root(_|$)', g) or \
                    index.kind(index.usable(x.cls)[0]) not in ('group', 'linear'):
                continue
            if re.search(r'\b%s\.setBackground\w*\(' % f, text) and any(
                    re.search(r'\b%s\.height\s*=(?!=)' % m.group(1), text[m.end():m.end() + 300])
                    for m in re.finditer(r'(\w+)\s*=\s*(?:\([\w.]+\)\s*)?%s\.getLayoutParams\(\)' % f, text)):
                boxes.append(g)
        if len(boxes) != 1:
            continue
        for v in list(lay.views):
            if v != boxes[0] and v != lay.root_id and v not in lay.parent and not lay.views[v].include and \
                    lay.parent_cls.get(v) not in root and not any(k in index.chain(index.usable(lay.views[v].cls)[0])
                                                                   for k in LISTS):
                count += place(lay, boxes[0], v)
        lay.panel = boxes[0]
    return count


def bar_over_page(index, layouts, users):
    """A screen's empty top box that the code places over its page below the status bar (VisualContainerV2Fragment's
    top_layout: its params cast to the root's FrameLayout, topMargin the status bar's height) is the screen's top bar
    laid over a page that fills the screen (the video feed, a picture at a time behind its tabs): it holds the screen's
    other views that no box holds, but the page's list, pager or refresh layout (the tab strip and the live, publish
    and search buttons, whose words the code colours white over the video), and it is written over the page
    (lay.over_bars). Returns the number placed."""
    count = 0
    for lay in layouts.values():
        if lay.merge or not re.match(r'(activity|fragment)_', lay.name):
            continue
        root = index.chain(index.usable(lay.root_cls or VIEW)[0])
        cls = {v: index.usable(x.cls)[0] for v, x in lay.views.items() if not x.include}
        held = set(lay.parent.values())
        text = users_text(users, lay.name)
        fields = {vid: f for vid, f in re.findall(BIND, text)}
        bars = []
        for g in cls:
            f = fields.get(g, camel(g))
            if g in held or g in lay.parent or order_key(lay.views[g]) != 0 or lay.parent_cls.get(g) not in root or \
                    index.kind(cls[g]) not in ('group', 'linear'):
                continue
            for m in re.finditer(r'(\w+)\s*=\s*\([\w.]+\)\s*%s\.getLayoutParams\(\)' % re.escape(f), text):
                if re.search(r'\b%s\.topMargin\s*=\s*\w+\.getStatusBarHeight\(' % m.group(1), text[m.end():m.end() + 300]):
                    bars.append(g)
        fillers = [v for v in cls if any(k in index.chain(cls[v]) for k in LISTS + REFRESH)]
        if len(set(bars)) != 1 or not fillers:
            continue
        bar = bars[0]
        for v in list(lay.views):
            if v != bar and v not in lay.parent and v != lay.root_id and not lay.views[v].include and v in cls and \
                    not any(k in index.chain(cls[v]) for k in LISTS + REFRESH) and not lay.parent_cls.get(v) and \
                    not BACKDROP.search(v) and not (v in held and any(lay.parent.get(x) == v and x in fillers
                                                                     for x in lay.parent)):
                count += place(lay, bar, v)
        lay.over_bars = {bar}
    return count


def nest_in_side_box(index, layouts):
    """A box named for a side (fl_left, rl_right: a view prefix and a word such as left or right) that holds nothing
    holds the icon and the word named for the same side (iv_left, tv_left) when they are held by none: a title bar's
    left box shows its back icon, and a tap on the icon reaches the box's listener. Returns the number placed."""
    count = 0
    for lay in layouts.values():
        cls = {v: index.usable(x.cls)[0] for v, x in lay.views.items() if not x.include}
        held = set(lay.parent.values())
        boxes = defaultdict(list)
        for g in cls:
            m = re.fullmatch(r'(?:fl|rl|ll|cl)_(left|right|center|middle|top|bottom)', g)
            if m and g not in held and g != lay.root_id and index.kind(cls[g]) in ('group', 'linear'):
                boxes[m.group(1)].append(g)
        for v in cls:
            m = re.fullmatch(r'(?:iv|img|tv|text|btn)_(\w+)', v)
            if m and len(boxes.get(m.group(1), ())) == 1 and v not in lay.parent and \
                    index.kind(cls[v]) not in ('group', 'linear') and not lay.parent_cls.get(v):
                count += place(lay, boxes[m.group(1)][0], v)
    return count


def method_around(t, pos):
    """The body of the method that holds position pos of t (the nearest enclosing brace block opened by a
    method's header rather than by if, for, while, switch, catch or a lambda)."""
    start = pos
    while start > 0:
        depth = 0
        while start > 0:
            start -= 1
            if t[start] == '}':
                depth += 1
            elif t[start] == '{':
                if depth == 0:
                    break
                depth -= 1
        head = re.search(r'\b(\w+)\s*\([^;{}]*\)\s*(?:throws\s+[\w\s.,]+)?$', t[max(0, start - 300):start])
        if head and head.group(1) not in ('if', 'for', 'while', 'switch', 'catch', 'synchronized'):
            break
    return braced(t, start)


def nest_twin_blocks(index, layouts, users):
    """A screen that keeps a block twice, one scrolling with its header and a copy pinned once the header has
    collapsed (MomentLiveActivity's live_info_layout and live_info_layout_copy, the copy's params cast to the screen
    root's type, which places it over the rest): each view with a twin named <id>_copy (tv_live_desc and
    tv_live_desc_copy, the times) is written in the block and its twin in the copy, with the text views the code fills
    in the method that fills the twins (the live's name and status). The block goes in the one other empty box the
    code places over the screen with a top margin, not a bar (live_topic_layout, laid over the foot of the live's image), so
    that the info shows in the header over the image, not stacked under the list. Marks the layout (twin_block) and
    returns the number of views placed."""
    count = 0
    for lay in layouts.values():
        if lay.merge or not lay.root_cls:
            continue
        root = index.chain(index.usable(lay.root_cls)[0])
        cls = {v: index.usable(x.cls)[0] for v, x in lay.views.items() if not x.include}
        held = set(lay.parent.values())

        def box(v):
            return v in cls and index.kind(cls[v]) in ('group', 'linear') and v not in held

        copies = [v for v in cls if v.endswith('_copy') and box(v) and box(v[:-5]) and lay.parent_cls.get(v) in root]
        if len(copies) != 1:
            continue
        copy = copies[0]
        block = copy[:-5]
        text = users_text(users, lay.name)
        fields = {}
        for vid, f in re.findall(BIND, text):
            fields[f] = vid
        ids = {vid: f for f, vid in fields.items()}

        def top_margin(v):
            f = ids.get(v, camel(v))
            return any(re.search(r'\b%s\.topMargin\s*=(?!=)' % m.group(1), text[m.end():m.end() + 1500]) for m in
                       re.finditer(r'(\w+)\s*=\s*\([\w.]+\)\s*%s\.getLayoutParams\(\)' % f, text))

        overs = [v for v in cls if v not in (block, copy) and box(v) and lay.parent_cls.get(v) in root
                 and v not in lay.parent and order_key(lay.views[v]) == 1 and top_margin(v)]
        if len(overs) != 1 or block in lay.parent or copy in lay.parent:
            continue
        twins = [v for v in cls if v + '_copy' in cls and v != block and v not in lay.parent
                 and v + '_copy' not in lay.parent and not lay.parent_cls.get(v)]
        if not twins:
            continue
        filled = set()
        for v in twins:
            m = re.search(r'\b%s\.setText\(' % ids.get(v, camel(v)), text)
            if m:
                body = method_around(text, m.start())
                filled |= {fields[f] for f in re.findall(r'\b(\w+)\.setText\(', body) if f in fields}
        named = [v for v in cls if v in filled and v not in twins and not v.endswith('_copy') and v not in lay.parent
                 and not lay.parent_cls.get(v) and 'android.widget.TextView' in index.chain(cls[v])]
        count += place(lay, overs[0], block)
        for v in named + twins:
            count += place(lay, block, v)
        for v in twins:
            count += place(lay, copy, v + '_copy')
        lay.twin_block = block
    return count


def expanded_twins(index, layouts):
    """A row that keeps its words twice, collapsed and expanded (the video card's tv_content_default and
    tv_content_expand, tv_user_name and tv_user_name_clone, uml_layout and uml_layout_clone): the copies named
    <id>_expand or <id>_clone (of <id> or <id>_default) lie in the row's one empty scroll view that a box holds
    (content_scroll_view in content_scroll_layout, which the code shows in place of the two-line text when the reader
    expands it), not beside their originals, where each word showed twice; the box starts gone. Returns the number of
    views placed."""
    count = 0
    for lay in layouts.values():
        cls = {v: index.usable(x.cls)[0] for v, x in lay.views.items() if not x.include}
        held = set(lay.parent.values())
        scrolls = [v for v in cls if index.kind(cls[v]) == 'single' and v in lay.parent and v not in held]
        twins = [v for v in cls if re.search(r'_(?:expand|clone)$', v) and v not in lay.parent and v not in held and
                 {v.rsplit('_', 1)[0], v.rsplit('_', 1)[0] + '_default'} & set(cls)]
        if len(scrolls) == 1 and twins:
            count += sum(place(lay, scrolls[0], v) for v in twins)
            lay.start_gone = set(getattr(lay, 'start_gone', ())) | {lay.parent[scrolls[0]]}
    return count


def shown_choice_panels(index, layouts, users):
    """A run of three or more numbered views that the code handles in one statement (ViewUtils.setTextColor(white,
    mSpeedVerticalSet1, .., mSpeedVerticalSet6): the video card's speed choices) in a method that shows one box of the
    layout (showVerticalSpeedPanel: video_speed_vertical_layout) lies in that box, which starts gone: the panel shows
    when the reader opens it, not stacked on every card. Returns the number of views placed."""
    count = 0
    for lay in layouts.values():
        text = users_text(users, lay.name)
        if 'VISIBLE' not in text:
            continue
        ids = {f: vid for vid, f in re.findall(BIND, text) if vid in lay.views and not lay.views[vid].include}
        for m in re.finditer(r'[^;{}]+;', text):
            run = defaultdict(list)
            for f in re.findall(r'\b(\w+?\d+)\b', m.group(0)):
                if f in ids and ids[f] not in lay.parent:
                    run[re.sub(r'\d+$', '', f)].append(ids[f])
            views = max(run.values(), key=len, default=[])
            if len(views) < 3:
                continue
            body = method_around(text, m.start())
            boxes = {ids[f] for f in re.findall(r'setVisibility\(\s*View\.VISIBLE\s*,\s*(\w+)\s*\)', body) if f in ids}
            boxes = [g for g in boxes if index.kind(index.usable(lay.views[g].cls)[0]) in ('group', 'linear')]
            if len(boxes) == 1:
                count += sum(place(lay, boxes[0], v) for v in views)
                lay.start_gone = set(getattr(lay, 'start_gone', ())) | {boxes[0]}
    return count


def nest_in_shown_group(index, layouts, uses):
    """A numbered leaf held by none (edit_toupiao1) goes into the one group the code shows and hides whose id's words
    (digits aside) its id names and which holds the view of the same number named after it: the vote group
    toupiao_all holds toupiao_warning1..4, so it holds the vote fields edit_toupiao1..4 too, hidden with it until a
    vote is added."""
    count = 0
    words = lambda v: {re.sub(r'\d+$', '', w) for w in v.split('_')} - GENERIC - {''}  # noqa: E731
    for lay in layouts.values():
        cls = {v: index.usable(x.cls)[0] for v, x in lay.views.items() if not x.include}
        used = uses.get(lay.name, {})
        held = set(lay.parent.values())
        number = lambda v: re.search(r'\d+$', v)  # noqa: E731
        kept = lambda g, n: any(words(g) <= words(c) and number(c) and number(c).group() == n  # noqa: E731
                                for c, q in lay.parent.items() if q == g)
        groups = [g for g in cls if g in held and g != lay.root_id and 'shown' in used.get(g, ())
                  and index.kind(cls[g]) in ('group', 'linear') and words(g)
                  and not any(k in index.chain(cls[g]) for k in LISTS)]
        for v in cls:
            if v in lay.parent or v in held or not number(v) or index.kind(cls[v]) in ('group', 'linear'):
                continue
            hits = [g for g in groups if g != v and words(g) <= words(v) and kept(g, number(v).group())]
            need = lay.parent_cls.get(v)
            if len(hits) == 1 and (not need or need in index.chain(cls[hits[0]])):
                count += place(lay, hits[0], v)
    return count


# A label that explains a block the code shows and hides lies in that block. The comment rows' "Why no show"
# (tv_why_no_show: a tap on it shows why the comment did not pass, showNoPassReason) belongs to the no-pass block
# ll_no_pass_comment, which the holders show only for a comment that did not pass (isShowNoPassTips) and hide
# otherwise; the code never shows or hides the label itself.
LABELS_OF_BLOCKS = {'tv_why_no_show': 'll_no_pass_comment'}


def labels_in_blocks(layouts, uses):
    """Each label of LABELS_OF_BLOCKS goes into its block, in every layout whose code shows and hides that block.
    Returns the number placed."""
    count = 0
    for lay in layouts.values():
        for v, g in LABELS_OF_BLOCKS.items():
            if v in lay.views and g in lay.views and 'shown' in uses.get(lay.name, {}).get(g, ()):
                count += place(lay, g, v)
    return count


def shown_with_fills(index, layouts, binders):
    """A group the code shows in the one branch where it fills some text views and hides in the other (a feed row's
    retweet box: summary_rl VISIBLE with home_item_summary and home_item_name set, GONE when there is no retweet)
    holds those views, in every layout that has them (the rows share these ids; NewsSmallImageViewHolder only hides the
    box): they show and hide with it, rather than showing their word beside a hidden box. Returns the number placed."""
    held = defaultdict(set)
    for p, raw in index.src.files.items():
        if 'setVisibility' not in raw or '$$ViewBinder' in p or index.src.is_left_out(p):
            continue
        t = re.sub(r'\s*\.\s*', '.', strip_comments(raw))
        ids = {f: vid for vid, f in re.findall(BIND, t)}
        for b in host_binders(binders, p):
            ids.update(b.fields)
        for m in re.finditer(r'\b(\w+)\.setVisibility\(\s*View\.VISIBLE\s*\)\s*;', t):
            g = ids.get(m.group(1))
            start = block_start(t, m.start())
            block = braced(t, start)
            other = re.match(r'\s*else\s*\{', t[start + len(block):])
            if not g or not other or not re.search(r'\b%s\.setVisibility\(\s*View\.GONE\s*\)' % m.group(1),
                                                   braced(t, start + len(block) + other.end() - 1)):
                continue
            held[g] |= {ids[f] for f in re.findall(r'\b(\w+)\.setText\s*\(', block) if f in ids and ids[f] != g}
    count = 0
    for lay in layouts.values():
        for g, vs in held.items():
            # (an empty box: one that holds views already is placed by its own rules)
            if g in lay.views and not lay.views[g].include and g not in lay.parent.values() and \
                    index.kind(index.usable(lay.views[g].cls)[0]) in ('group', 'linear'):
                chains = {v: index.chain(index.usable(lay.views[v].cls)[0]) for v in vs
                          if v in lay.views and v not in lay.parent and not lay.views[v].include}
                words = [v for v, c in chains.items() if 'android.widget.TextView' in c
                         and 'android.widget.EditText' not in c]
                # (a box of two words or more: a single one shown with a box may lie beside it in the row)
                if len(words) > 1:
                    for v in sorted(words):
                        count += place(lay, g, v)
    return count


def slide_overlays(index, layouts, uses, users):
    """A box of a screen that the code slides in over the page and hides again but keeps laid out (FeatureContentActivity's
    month calendar layout_calendar_month: ObjectAnimator.ofFloat(mCalendarMonthLayout, "translationY", ..) and
    ViewUtils.setVisibility(View.INVISIBLE, mCalendarMonthLayout)), where the layout has a list named with the box's words
    (rv_calendar_month), is a layer over the page, not a row of it: it holds that list, the views the code fades with it
    in one call (its close button iv_close_calendar), the views it shows in the method that shows the box (the month
    title tv_month_title) and their twins <id>_copy; a button the code listens on that another rule put in it (the
    calendar button iv_calendar, which opens it) stays on the page. The box is marked (lay.overlays) to be written over
    the page, as large as it, hidden until shown. Returns the number of views placed."""
    count = 0
    words = lambda v: set(v.split('_')) - GENERIC - {'rv', 'lv', 'list', 'recycler'}  # noqa: E731
    for lay in layouts.values():
        if lay.merge or not re.match(r'(activity|fragment)_', lay.name):
            continue
        cls = {v: index.usable(x.cls)[0] for v, x in lay.views.items() if not x.include}
        text = users_text(users, lay.name)
        fields = dict((f, vid) for vid, f in
                      re.findall(BIND, text))
        ids = {vid: f for f, vid in fields.items()}
        for g in cls:
            f = ids.get(g)
            if not f or g == lay.root_id or g in lay.parent or index.kind(cls[g]) != 'group' or \
                    not re.search(r'ofFloat\(\s*%s\s*,\s*"translationY"' % f, text) or \
                    not re.search(r'setVisibility\(\s*View\.INVISIBLE\s*,[^;]*\b%s\b|\b%s\.setVisibility\(\s*View\.INVISIBLE'
                                  % (f, f), text):
                continue
            lists = [v for v in cls if v != g and words(v) == words(g) and v not in lay.parent
                     and any(k in index.chain(cls[v]) for k in LISTS)]
            shown = re.search(r'setVisibility\(\s*View\.VISIBLE\s*,[^;]*\b%s\b' % f, text)
            if len(lists) != 1 or not shown:
                continue
            inside = set(lists)
            for m in re.finditer(r'\.setAlpha\(([^;]*\b%s\b[^;]*)\)\s*;' % f, text):
                inside |= {fields[x] for x in re.findall(r'\w+', m.group(1)) if x in fields}
            for m in re.finditer(r'setVisibility\(\s*View\.VISIBLE\s*,([^;]*)\)\s*;', method_around(text, shown.start())):
                inside |= {fields[x] for x in re.findall(r'\w+', m.group(1)) if x in fields}
            inside |= {v + '_copy' for v in inside if v + '_copy' in cls}
            used = uses.get(lay.name, {})
            for v, q in list(lay.parent.items()):
                if q == g and v not in inside and 'click' in used.get(v, ()) and not lay.parent_cls.get(v):
                    del lay.parent[v]
            for v in sorted(inside, key=lambda v: v in lists):
                if v != g and v in cls and v not in lay.parent and not lay.parent_cls.get(v) and not \
                        (v != lists[0] and 'click' in used.get(v, ()) and not re.search(
                            r'\.setAlpha\([^;]*\b%s\b' % ids.get(v, '@'), text)):
                    count += place(lay, g, v)
            lay.views.move_to_end(lists[0])
            lay.overlays = getattr(lay, 'overlays', set()) | {g}
    return count


def tick_rows(index, layouts, users):
    """A group the code listens on whose listener flips a flag and sets the picture of an image view of the same
    screen is a tick row (LoginActivity's checkBox_agreement_all flips agreementChecked and ticks
    iv_agreement_check): it holds that image and the text named for its word (agreement), so that the line reads
    as one and a tap on its text ticks it. Where the screen's button (log_in_button) stands beside the row, the
    row goes just before it: the screen refuses the button's action until the row is ticked. In a flowing screen
    the row is a line of its own (Writer.children). Returns the number of views placed."""
    count = 0
    for lay in layouts.values():
        text = users_text(users, lay.name)
        if 'setOnClickListener' not in text:
            continue
        fields = dict(re.findall(BIND, text))
        cls = {v: index.usable(x.cls)[0] for v, x in lay.views.items() if not x.include}
        by_field = {f: v for v, f in fields.items() if v in cls}
        for m in re.finditer(r'\b(\w+)\.setOnClickListener\(', text):
            g = by_field.get(m.group(1))
            if not g or index.kind(cls[g]) not in ('group', 'linear'):
                continue
            body = braced(text, m.end())
            if not re.search(r'\b(\w+)\s*=\s*!\s*\1\b', body):
                continue
            ticks = [by_field[f] for f in re.findall(r'\b(\w+)\.set(?:Background|Image)\w*\(', body)
                     if f in by_field and 'android.widget.ImageView' in index.chain(cls[by_field[f]])]
            if len(set(ticks)) != 1:
                continue
            words = {w.lower() for w in re.split(r'_|(?<=[a-z])(?=[A-Z])', g)} - GENERIC
            named = [v for v in cls if v != ticks[0] and v not in lay.parent and v.lower() in words
                     and 'android.widget.TextView' in index.chain(cls[v])]
            row = [v for v in [ticks[0]] + named[:1] if place(lay, g, v)]
            if not row:
                continue
            count += len(row)
            # the tick first, then its text; the row before the button beside it
            buttons = [b for b in cls if 'android.widget.Button' in index.chain(cls[b])
                       and lay.parent.get(b) == lay.parent.get(g)]
            ids = [v for v in lay.views if v not in row and v != g]
            at = ids.index(buttons[0]) if len(buttons) == 1 else list(lay.views).index(g) - \
                sum(list(lay.views).index(v) < list(lay.views).index(g) for v in row)
            lay.views = OrderedDict((v, lay.views[v]) for v in ids[:at] + [g] + row + ids[at:])
            lay.tick_rows = getattr(lay, 'tick_rows', set()) | {g}
    return count


# ---------------------------------------------------------------- what the code does with a layout's views

AFTER = r'^(?:[\s)!?]|\bas\??\s*[\w.<>?]+)*\.'
TEXT_SET = re.compile(AFTER + r'(?:(?:setText|append|setHint)\s*\(|(?:text|hint)\s*=(?!=))')
IMAGE_SET = re.compile(AFTER + r'(?:setImage\w*|setBackground\w*|background\s*=(?!=)|load\w*|setAnimation\w*|'
                       r'playAnimation|setUrl|display\w*|setSource)\b')
# (throttleClick, setOnClickAction: the app's Kotlin extensions that listen on a view)
CLICK_SET = re.compile(AFTER + r'(?:setOn\w*Click\w*|onClick|clicks|throttleClick)\b')
PARAMS_GET = re.compile(AFTER + r'(?:getLayoutParams\s*\(\s*\)|layoutParams\b)')
IMAGE_GET = re.compile(AFTER + r'(?:getDrawable\s*\(\s*\)|drawable\b(?!\s*=[^=]))')
# the code reads a view's background to tint it (ExcellentCommentViewHolder's crown): it must have one
BACKGROUND_GET = re.compile(AFTER + r'(?:getBackground\s*\(\s*\)|background\b(?!\s*=[^=]))')
LIST_SET = re.compile(AFTER + r'(?:setLayoutManager\s*\(|layoutManager\s*=(?!=))')
# a text set to a word of the app's own (setText(R.string.confirm_pay)), not to data
OWN_WORD_SET = re.compile(AFTER + r'setText\s*\(\s*(?:(?:[\w()]+\.)*getString\s*\(\s*)?R\.string\.(\w+)\s*\)?\s*\)')
# calls that look a view up, set its state or listen on it: the view handed to them is not filled by them
NO_FILL_CALLS = re.compile(r'^(?:find\w*|Bind\w*|castView|getView\w*|requireViewById|bind|setVisib\w*|setGone|setVisible|'
                           r'isVisible|setEnabled|setSelected|addChildClickViewIds|addChildLongClickViewIds|'
                           r'listOf|arrayOf|asList|setOnClickListener|equals|isShown|removeView|getId|if|while|'
                           r'for|switch|when|return|synchronized|catch|requireNonNull|isNull|checkNotNull|'
                           r'\w*[Cc]lick\w*|\w*SoftInput\w*|\w*Keyboard\w*|On[A-Z]\w*)$')


# the keyboard action a field's editor-action listener answers: `actionId == 4`, `== EditorInfo.IME_ACTION_SEND`
IME_TEST = re.compile(r'==\s*(?:EditorInfo\.)?(IME_ACTION_(\w+)|[2-6])\b')
IME_ACTIONS = {'2': 'go', '3': 'search', '4': 'send', '5': 'next', '6': 'done'}


def ime_kind(m):
    return 'ime_' + (m.group(2).lower() if m.group(2) else IME_ACTIONS[m.group(1)])


def enclosing_call(t, pos):
    """The name of the call whose argument list holds position pos (None at the statement's start)."""
    depth, k = 0, pos - 1
    while k >= max(0, pos - 400):
        c = t[k]
        if c == ')':
            depth += 1
        elif c == '(':
            if depth == 0:
                m = re.search(r'([\w$]+)\s*(?:<[^<>()]*>)?\s*$', t[max(0, k - 200):k])
                return m.group(1) if m else ''
            depth -= 1
        elif c in ';{}':
            return None
        k -= 1
    return None


def shown_with_flag(t, pos, call):
    """True when the block that shows a view at pos (not by a choice: `x ? VISIBLE : GONE`) also sets, itself, a
    flag of the class that starts false to true (voteShown = true beside mVoteAll.setVisibility(View.VISIBLE)): the
    code keeps the view hidden until then."""
    if '?' in call or 'GONE' in call or 'INVISIBLE' in call:
        return False
    start = block_start(t, pos)
    block = braced(t, start)[1:-1]
    while re.search(r'\{[^{}]*\}', block):
        block = re.sub(r'\{[^{}]*\}', ';', block)
    for flag in re.findall(r'(?<![\w.])(\w+)\s*=\s*true\s*;?', block):
        if re.search(r'\bboolean\s+%s\s*(?:=\s*false\s*)?;|\bvar\s+%s\s*(?::\s*Boolean\s*)?=\s*false\b'
                     % (flag, flag), t):
            return True
    return False


def manager_horizontal(before, rest):
    """A list handed a layout manager that the code made or turned horizontal just before (the feature page's week
    strip: weekLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL); mCalendarWeekRv.setLayoutManager(
    weekLayoutManager)), looking back to where that variable was last made."""
    m = re.match(AFTER + r'(?:setLayoutManager\s*\(|layoutManager\s*=)\s*(\w+)\s*\)?\s*(?:;|\n)', rest)
    made = m and list(re.finditer(r'\b%s\s*=\s*new\b' % m.group(1), before))
    if not made:
        return False
    since = before[made[-1].start():]
    return bool(re.match(r'[^;]*HORIZONTAL', since) or
                re.search(r'\b%s\.setOrientation\s*\([^;]*HORIZONTAL' % m.group(1), since))


def view_uses(index, layouts, binders, users):
    """{layout: {id: kinds}}: what the code that uses a layout does with each view of it. Kinds: 'text' (sets its
    text), 'hint', 'image' (sets its image or background), 'click' (listens on it), 'handed' (hands the view to
    a call that may fill it). The code is the layout's users (and those of the layouts including it); a view is
    named by R.id.x, its binding field, a ButterKnife field bound to it, or a variable found by its id."""
    texts = defaultdict(dict)
    for name, ts in users.items():
        for t in ts:
            texts[name][id(t)] = t
    for name in texts:
        # the binding classes look views up and fill none
        texts[name] = {k: t for k, t in texts[name].items() if 'implements ViewBinding' not in t}
    for b in binders:
        for name in b.layouts:
            texts[name][id(index.src.files[b.path])] = index.src.files[b.path]
    # the code of a layout that includes another uses the included layout's views through the binding
    for _ in range(3):
        for name, lay in layouts.items():
            for v in list(lay.views.values()) + [View(None, None, inc) for inc in lay.merge_includes]:
                if v.include and v.include in layouts:
                    texts[v.include].update(texts.get(name, {}))
    fields = defaultdict(lambda: defaultdict(set))     # layout -> id -> ButterKnife field names
    for b in binders:
        for f, vid in b.fields.items():
            for name in b.layouts:
                fields[name][vid].add(f)
    prepared = {}

    def prepare(raw):
        t = re.sub(r'\s*\.\s*', '.', strip_comments(raw))
        found = defaultdict(set)        # variable -> ids found into it
        for m in re.finditer(r'find\w*\s*(?:<[^<>]*>)?\(\s*(?:\w+\s*,\s*)?R\.(?:id|Id|ViewId)\.(\w+)\b', t):
            a = re.search(r'(\w+)\s*(?::\s*[\w.?<>]+\s*)?=\s*(?:\([\w.]+\)\s*)?[\w.()]*?$',
                          t[max(0, m.start() - 120):m.start()])
            if a:
                found[a.group(1)].add(m.group(1))
        finds = defaultdict(set)        # id -> the variables that hold only it
        for var, ids in found.items():
            if len(ids) == 1:
                finds[next(iter(ids))].add(var)
        clicked = set()
        for m in re.finditer(r'@OnClick\s*\(\s*\{?([^)]*)\)', t):
            clicked.update(re.findall(R_ID, m.group(1)))
        for m in re.finditer(r'@OnEditorAction\s*\(\s*\{?([^)]*)\)', t):
            ime = IME_TEST.search(t[m.end():m.end() + 600])
            if ime:
                for vid in re.findall(R_ID, m.group(1)):
                    clicked.add((vid, ime_kind(ime)))
        return t, set(re.findall(r'[\w$]+', t)), finds, clicked

    def uses_of(t, n):
        kinds = set()
        pat = r'(?<![\w$])R\.(?:id|Id|ViewId)\.%s\b' % n[5:] if n.startswith('R.id.') else r'(?<![\w$])%s\b' % n
        for m in re.finditer(pat, t):
            rest = t[m.end():m.end() + 120]
            if TEXT_SET.match(rest):
                kinds.add('hint' if re.match(AFTER + r'(?:setHint|hint)\b', rest) else 'text')
                own = OWN_WORD_SET.match(rest)
                kinds.add('own_word@%08d@%s' % (m.start(), own.group(1)) if own else 'data_word')
            if IMAGE_SET.match(rest):
                kinds.add('image')
            if CLICK_SET.match(rest):
                kinds.add('click')
            if LIST_SET.match(rest) and ('HORIZONTAL' in re.split(r'[;\n]', rest)[0] or
                                         manager_horizontal(t[:m.start()], rest)):
                kinds.add('horizontal')
            if PARAMS_GET.match(rest) and re.search(r'\.height\s*=(?!=)', rest[:250]):
                kinds.add('sized')
            if IMAGE_GET.match(rest):
                kinds.add('reads_image')
            if BACKGROUND_GET.match(rest):
                kinds.add('reads_background')
            if TEXT_SET.match(rest) and LIGHT_SPANS.search(t):
                kinds.add('light_text')
            if re.match(AFTER + r'setOnEditorActionListener\b', rest):
                ime = IME_TEST.search(t[m.end():m.end() + 600])
                named = re.match(AFTER + r'setOnEditorActionListener\s*\(\s*new\s+(\w+)\s*\(\s*\)\s*\)', rest)
                body = named and re.search(r'class\s+%s\b' % named.group(1), t)
                if body:  # a listener class of its own: the action its onEditorAction tests
                    ime = IME_TEST.search(t[body.end():body.end() + 800])
                if ime:
                    kinds.add(ime_kind(ime))
            if re.match(AFTER + r'addView\s*\(', rest):
                kinds.add('adds')
            if re.match(AFTER + r'(?:setVisibility\s*\(|visibility\s*=(?!=)|isVisible\s*=(?!=))', rest):
                kinds.add('shown')
                if re.search(r'\bVISIBLE\b|\btrue\b', re.split(r'[;\n]', rest)[0]):
                    kinds.add('shows')
                    kinds.add('shows_flagged' if shown_with_flag(t, m.start(), re.split(r'[;\n]', rest)[0])
                              else 'shows_plain')
            if re.match(AFTER + r'(?:setTextColor\w*\s*\(|textColor\s*=(?!=))', rest):
                kinds.add('coloured')
            if re.match(AFTER + r'(?:setTextColor\s*\(|textColor\s*=)', rest) and \
                    re.search(r'WHITE|white|#[Ff]{3,8}\b|0x[Ff]{8}', re.split(r'[;\n]', rest)[0]):
                kinds.add('white')
            call = enclosing_call(t, m.start())
            if call is None:
                continue
            if call == 'setTextColor':
                kinds.add('coloured')
            if call == 'setTextColor' and re.search(r'WHITE|\bwhite\b|R\.color\.white|#[Ff]{3,8}\b|0x[Ff]{8}',
                                                    re.split(r'[;{}]', t[max(0, m.start() - 300):m.start()])[-1]):
                # a helper given the colour and the views (ViewUtils.setTextColor(white, mTopicTitleTv, mTopicDescTv))
                kinds.add('white')
            if 'lick' in call or 'lick' in t[m.end():m.end() + 60].split(';')[0] and call.startswith('find'):
                kinds.add('click')
            if call in ('setText', 'setHint'):
                kinds.add('text' if call == 'setText' else 'hint')
                kinds.add('data_word')
            elif not NO_FILL_CALLS.match(call) and not re.match(r'\.(?:get|is|has)\w*\s*\(|\.(?:text|length)\b(?!\s*=[^=])', rest):
                # the view itself handed on, not a value read from it (isNotEmpty(et.getText()))
                kinds.add('handed')
        return kinds

    memo = {}
    out = {}
    for name, lay in layouts.items():
        ids = [v for v, x in lay.views.items() if not x.include]
        if lay.root_id:
            ids.append(lay.root_id)
        res = out[name] = defaultdict(set)
        for key, raw in texts.get(name, {}).items():
            if key not in prepared:
                prepared[key] = prepare(raw)
            t, words, finds, clicked = prepared[key]
            for vid in ids:
                if vid in clicked:
                    res[vid].add('click')
                res[vid].update(k for v, k in (c for c in clicked if isinstance(c, tuple)) if v == vid)
                names = ({camel(vid)} | fields[name][vid] | finds.get(vid, set())) & words
                if vid not in words and not names:
                    continue
                for n in sorted(names) + ['R.id.' + vid]:
                    if (key, n) not in memo:
                        memo[key, n] = uses_of(t, n)
                    res[vid] |= memo[key, n]
    return out


# a row of related things, by its layout's name (item_article_detail_related_products)
RELATED_ROW = re.compile(r'_(related_[a-z_]+)$')


def related_block_titles(layouts, uses):
    """A row of related things (item_article_detail_related_products, the products under a review or an article) whose
    holder binds its bare title and never sets it (HXArticleDetailRelatedProductsViewHolder's mTitleTv): the title heads
    the block and shows the word of what the row's name says it lists ("Related products"), not its id's "Title"."""
    for lay in layouts.values():
        m = RELATED_ROW.search(lay.name)
        for vid in lay.views if m else ():
            if re.match(r'(?:tv|text|txt)_?title$', vid) and \
                    not uses.get(lay.name, {}).get(vid, set()) & {'text', 'hint', 'handed', 'shown'}:
                lay.block_titles = {vid: m.group(1)}
                lay.views = OrderedDict([(vid, lay.views[vid])] + [(k, x) for k, x in lay.views.items() if k != vid])


NAMED_TEXT = re.compile(r'\bviewOf\s*\(\s*TextView\.class\s*,\s*"(\w+)"\s*\)')


def filled_by_name(index, layouts, users, uses):
    """A text view a base class of a layout's code finds by its name (the GSY player stand-in, GSYVideoControlView:
    mTitleTextView = viewOf(TextView.class, "title"), the times "current" and "total") is the player's, which writes its
    title and times there, in every layout its subclasses inflate (the players' video_layout_*): it gets 'text' in uses,
    so that it shows no word of its id before the player writes it. Returns the number of views marked."""
    named = {}
    for p, t in index.src.files.items():
        if 'viewOf' not in t:
            continue
        t = re.sub(r'\s*\.\s*', '.', strip_comments(t))
        ids = set(NAMED_TEXT.findall(t))
        for m in re.finditer(r'\bclass\s+(\w+)', t):
            named[index.src.package(t) + '.' + m.group(1)] = ids
    count = 0
    for name, lay in layouts.items():
        ids = set()
        for t in users.get(name, ()):
            pkg = index.src.package(t)
            for m in re.finditer(r'\bclass\s+(\w+)', t):
                ids |= {vid for c in index.chain(pkg + '.' + m.group(1)) for vid in named.get(c, ())}
        for vid in ids & set(lay.views):
            if 'text' not in uses[name][vid]:
                uses[name][vid].add('text')
                count += 1
    return count


def header_in_collapsing(index, layouts, users):
    """A screen whose collapsing toolbar holds only an empty box the code sizes to the header's height and whose code
    fades the header's words as the app bar's offset changes (TigerGroupActivity: header_holder, 130dp plus the status
    bar; its title and descriptions fade in onStateChanged): the header's views, the ones faded there whose params are
    not cast to the screen root's type (the root places those, the back icons) and the ones named for the header
    (iv_header_bg, tiger_header_layout), are written in that box, over the placeholder, and the tab strip in the app
    bar under the toolbar, so the pager gets the height left below instead of the header stacked above the coordinator.
    Returns the number of views placed."""
    count = 0
    for lay in layouts.values():
        if lay.merge or not lay.root_cls or not re.match(r'(activity|fragment)_', lay.name):
            continue
        holders = [v for v, c in lay.parent_cls.items() if c == COLLAPSING and v in lay.views
                   and v not in lay.parent.values()]
        if len(holders) != 1 or holders[0] not in lay.parent or re.match(r'holder_', holders[0]):
            continue  # a holder_ spacer is header_spacers' (the topic and live pages)
        holder, tool = holders[0], lay.parent[holders[0]]
        bar = lay.parent.get(tool)
        if bar not in lay.views or APPBAR not in index.chain(index.usable(lay.views[bar].cls)[0]):
            continue
        text = users_text(users, lay.name)
        fields = dict((f, vid) for vid, f in
                      re.findall(BIND, text))
        f = {vid: f for f, vid in fields.items()}.get(holder, camel(holder))
        if not re.search(r'(\w+)\s*=\s*\([\w.]+\)\s*%s\.getLayoutParams\(\)' % f, text) or \
                not re.search(r'\.height\s*=(?!=)', text):
            continue
        m = re.search(r'\baddOnOffsetChangedListener\s*\(', text)
        if not m:
            continue
        root = index.chain(index.usable(lay.root_cls)[0])
        faded = {fields[x] for x in re.findall(r'\b(\w+)\.setAlpha\(', braced(text, m.end())) if x in fields}
        heads = [v for v in lay.views if v in faded and lay.parent_cls.get(v) not in root or
                 re.search(r'(^|_)header(_|$)', v) and v != holder and v not in ancestors(lay, holder)]
        tops = []
        for v in heads:
            top = (ancestors(lay, v) or [v])[-1] if v in lay.parent else v
            if top not in tops and top != holder and top not in ancestors(lay, holder):
                tops.append(top)
        if not tops:
            continue
        for v in tops:
            count += place(lay, holder, v)
        tabs = [v for v in lay.views if v not in lay.parent and not lay.views[v].include and
                re.search(r'(^|_)tabs?(_?layout)?$|^tab_?layout', v)]
        if len(tabs) == 1 and place(lay, bar, tabs[0]):
            lay.views.move_to_end(tabs[0])  # under the toolbar, pinned once the header has collapsed
            count += 1
    return count


def header_in_bare_toolbar(index, layouts):
    """A screen whose CollapsingToolbarLayout holds nothing while its header lies outside the coordinator: the
    profile page (UserCenterFragment), whose binders attach to its state box (multi_state_layout) and find the title
    bar, avatar, name, introduction and counts in it while the pager lies in the coordinator, and the collection page
    (CorpusDetailNewActivity), whose picture, name, summary, date and back and share icons lie loose on the screen
    beside a coordinator that holds only its app bar while the list (refresh_layout) lies loose too. The header's views
    are written in the toolbar, the list in the coordinator and the coordinator in the screen's state box (which the
    code switches between the content and its loading and error views; the binders find their views there), and the
    bar collapses as the list scrolls (collapses), rather than the header standing below the list or over it. Returns
    the number of views placed."""
    count = 0
    for lay in layouts.values():
        if lay.merge or not re.match(r'(activity|fragment)_', lay.name):
            continue

        def chain(v):
            x = lay.views.get(v)
            return index.chain(index.usable(x.cls)[0]) if x and not x.include and x.cls else []

        def kids(p):
            return [v for v in lay.views if lay.parent.get(v) == p]

        def holds_list(v):
            return any(c in chain(v) for c in FILLERS) or any(holds_list(k) for k in kids(v))

        tools = [v for v in lay.views if COLLAPSING in chain(v)]
        if len(tools) != 1 or kids(tools[0]):
            continue
        tool = tools[0]
        bar = lay.parent.get(tool)
        coord = lay.parent.get(bar)
        if APPBAR not in chain(bar) or COORDINATOR not in chain(coord) or coord in lay.parent:
            continue
        top = [v for v in lay.views if v not in lay.parent and v != coord and chain(v)]
        lists = [v for v in top if holds_list(v)]
        states = [v for v in top if any(c in chain(v) for c in STATES)]
        boxes = [v for v in states if kids(v) and not holds_list(v)]
        if [v for v in kids(coord) if v != bar] and not lists and len(boxes) == len(states) == 1:
            heads = kids(boxes[0])
        elif kids(coord) == [bar] and len(lists) == 1:
            place(lay, coord, lists[0])
            heads = [v for v in top if v not in lists + states and not BACKDROP.search(v)]
        else:
            continue
        if len(states) == 1:
            place(lay, states[0], coord)
        for v in heads:
            count += place(lay, tool, v)
        lay.bare_toolbar = tool
    return count


def missing_bindings(index, known_ids):
    """Layouts of binding classes the code uses that are not in the tree: the fields it reads."""
    out = {}
    users = defaultdict(set)
    for p, s in index.src.files.items():
        for name in re.findall(r'\bcom\.galnera\.databinding\.(\w+Binding)\b', s):
            if not os.path.exists(os.path.join(BINDING_DIR, name + '.java')):
                users[name].add(p)
    for name, files in sorted(users.items()):
        layout = snake(name[:-7])
        lay = Layout(layout)
        lay.origin.append(name + ' (missing; fields its users read)')
        lay.root_cls = LINEAR
        for p in sorted(files):
            for f in re.findall(r'\b(?:binding|viewBinding|mBinding)\.(\w+)', strip_comments(index.src.files[p])):
                if f in ('root', 'getRoot') or f in [camel(v) for v in lay.views]:
                    continue
                cands = [i for i in known_ids if camel(i) == f]
                vid = sorted(cands)[0] if cands else snake(f)
                low = f.lower()
                typ = next((fq for pre, fq in PREFIX_TYPES if low.startswith(pre)), 'View')
                typ = 'androidx.recyclerview.widget.RecyclerView' if typ == 'RecyclerView' else \
                    'androidx.constraintlayout.widget.ConstraintLayout' if typ == 'ConstraintLayout' else \
                    VIEW if typ == 'View' else 'android.widget.' + typ
                lay.add(View(vid, typ))
        out[layout] = lay
    return out


# ---------------------------------------------------------------- writing

MARK = '<!-- written by tools/gen_res.py -->'
COMMENT_FIELD = re.compile(r'^(?:text|tv|et|edit|edt)_?comment(?:_input|_edit)?$|^(?:et|edit)_\w*comment')
STATUS_TEXT = re.compile(r'^(?:tv|text)_\w*status$')
MIN_SIZE = '24dp'
ADDED_HEIGHT = '24dp'
# A box named for a header that the code adds a row to (HXReviewViewDetailFragment's header_layout, given the review's
# author row) is as tall as that row: at ADDED_HEIGHT it shows the row's first line only (the avatar and follow
# button), not the author's name and introduction on the next.
HEADER_BOX = re.compile(r'(^|_)header(_|$)')
# the fixed views (a line each) that pass a display's height (see Writer.overflows)
OVERFLOW_VIEWS = 15
# More rows than this over a screen's list (30 at 24dp, over 700dp: more than a display holds) scroll in a box of their
# own (see Writer.scroll_over_list).
CROWDED = 30


# The day colours of the day/night views (each has a "_night" sibling in values/colors.xml).
DN_TEXT = '@color/dn_content_1'
DN_BACKGROUND = '@color/dn_bg'
DN_TEXT_VIEW = 'com.galnera.widget.base.DnTextView'
# A page of the video feed lies under the feed's top bar (bar_over_page, one row): its views start below the room the
# code keeps for that bar over its list (VisualRecommendFragment's mTopHolderView: the status bar's height, 24dp, plus
# 50dp).
FEED_BAR_SPACE = 'android:paddingTop="74dp"'
BASE_TEXT_VIEW = 'com.galnera.widget.base.BaseTextView'
SCREEN_OR_ROW = re.compile(r'(?:activity|fragment|item|list_item)_|\w*_item(?:_|$)')


def dn_colours(index, fq, layout, root):
    """The day colours of a day/night view (com.galnera.widget.base.Dn*), which its code reads from
    android:textColor and android:background and pairs with their "_night" siblings (AttrUtils): a text view
    gets the dn_ text colour, the root of a screen or a row (activity_, fragment_, item_ layouts) the dn_
    background. Without them a switch of the mode changes nothing that shows."""
    src = index.source_of(fq)
    if not src or not fq.rsplit('.', 1)[-1].startswith('Dn'):
        return []
    text = index.src.files[src]
    out = []
    if 'AttrUtils.parseTextColorAttrs' in text:
        out.append('android:textColor="%s"' % DN_TEXT)
    if root and 'AttrUtils.parseBackground' in text and SCREEN_OR_ROW.match(layout):
        out.append('android:background="%s"' % DN_BACKGROUND)
    return out


WHITE_COLOUR = re.compile(r'\bWHITE\b|\bR\.color\.(?:dn_)?white\b|#[Ff]{3,8}\b|0x[Ff]{8}')


def picture_backdrops(index, layouts, users):
    """{layout: {box: ids}}: a group holding a picture that the code shows in the block where it paints texts white
    (TopicDetailActivity.applyHeaderTheme: header_pic_layout VISIBLE, the topic's name, summary and counts white; in the
    other case the box is gone and the texts take the page's colours) is their backdrop: the texts lie over it. See
    Writer.on_backdrop."""
    out = {}
    for name, lay in layouts.items():
        text = users_text(users, name)
        if 'setTextColor' not in text:
            continue
        names = defaultdict(set)
        for vid, f in re.findall(BIND, text):
            names[vid].add(f)
        for vid in lay.views:
            names[vid].add(camel(vid))
        field_ids = {f: vid for vid, fs in names.items() for f in fs}
        for box, x in lay.views.items():
            if x.include or not any(box in ancestors(lay, v) and 'android.widget.ImageView' in
                                    index.chain(index.usable(y.cls)[0]) for v, y in lay.views.items() if not y.include):
                continue
            shown = '|'.join(names[box])
            pat = (r'setVisibility\(\s*View\.VISIBLE\s*,[^;]*\b(?:%s)\b|'
                   r'\b(?:%s)\.setVisibility\(\s*View\.VISIBLE\s*\)') % (shown, shown)
            for m in re.finditer(pat, text):
                start = block_start(text, m.start())
                whites = []
                for st in re.split(r';', braced(text, start)):
                    if 'setTextColor' in st and WHITE_COLOUR.search(st):
                        whites += [field_ids[f] for f in re.findall(r'\w+', st)
                                   if f in field_ids and field_ids[f] != box]
                # the block's flag, handed in by a field (applyHeaderTheme(mHasHeaderImage)), paints more texts white
                # for the picture elsewhere (updateSubscribeButton: "Following" in dn_white, when mHasHeaderImage)
                flag = re.search(r'\bif\s*\(\s*(\w+)\s*\)\s*$', text[:start])
                meths = re.findall(r'(\w+)\s*\(\s*boolean\s+%s\s*\)\s*\{' % flag.group(1), text) if flag else []
                for held in {f for mt in meths for f in re.findall(r'\b%s\(\s*(\w+)\s*\)' % mt, text)}:
                    for b in re.finditer(r'\bif\s*\(\s*%s\s*\)\s*\{' % held, text):
                        for st in re.split(r';', braced(text, b.start())):
                            if 'setTextColor' in st and WHITE_COLOUR.search(st):
                                whites += [field_ids[f] for f in re.findall(r'\w+', st) if f in field_ids]
                if whites:
                    out.setdefault(name, {})[box] = list(OrderedDict.fromkeys(whites))
    return out


BAR_CLEAR = 'android:paddingTop="72dp"'


def bars_below_status(layouts, users):
    """The screens whose code puts a box of theirs below the status bar (TopicDetailActivity.adjustHeaderLayout:
    back_layout's topMargin the status bar's height, its toolbar 48dp below that): a title bar over the screen's top,
    whose back button would stand over the words on the screen's picture backdrop. See Writer.on_backdrop."""
    out = set()
    for name, lay in layouts.items():
        text = users_text(users, name)
        fields = dict(re.findall(BIND, text))
        for vid in lay.views:
            for m in re.finditer(r'(\w+)\s*=\s*\([\w.]+\)\s*%s\.getLayoutParams\(\)' % re.escape(fields.get(vid, camel(vid))),
                                 text):
                if re.search(r'\b%s\.topMargin\s*=\s*statusBarHeight;' % m.group(1), text[m.end():m.end() + 300]):
                    out.add(name)
    return out


TITLE_BAR = 'com.galnera.widget.titlebar.TitleBar'


def title_bar_attrs(fq, layout):
    """TitleBar shows its back icon and its title only from its layout's attributes (tb_leftType 2 with tb_leftIcon,
    tb_titleText): without them a screen's bar is blank, with no way back. It gets the back icon and a title from the
    layout's name (fragment_feedback: "Feedback"); a screen that sets its own title (setTitleText) replaces it."""
    if fq != TITLE_BAR:
        return []
    word = re.sub(r'^(activity|fragment|layout|dialog)_', '', layout)
    return ['app:tb_leftType="2"', 'app:tb_leftIcon="@drawable/ic_title_bar_back"',
            'app:tb_titleText="@string/tv_%s"' % word]


def percent_max(fq):
    """PercentageGraphView draws only with a max (its code throws "Should be called setMax" at the first draw), which
    no caller sets: they hand it percentages (changeProgress(discuss.getSupportPercent())), so its layout gives 100."""
    return ['app:pgv_max="100"'] if fq == 'com.galnera.widget.percentagegraph.PercentageGraphView' else []


def badge_cells(index, layouts, users):
    """{layout}: a small cell of two views, an icon and a word (the calendar day list_item_calendar_day: iv_hot and
    tv_date), whose icon the code hides keeping its place (mHotIv.setVisibility(isVisible ? View.VISIBLE :
    View.INVISIBLE)): the icon is a badge over the word, not a box beside it; the two stand one above the other, so
    that a seven-day strip's narrow cell keeps its width for the date."""
    out = set()
    for name, lay in layouts.items():
        views = [x for x in lay.views.values() if not x.include]
        if len(views) != 2 or lay.parent or lay.merge_includes or index.kind(index.usable(lay.root_cls or VIEW)[0]) != 'linear':
            continue
        chains = {x.id: index.chain(index.usable(x.cls)[0]) for x in views}
        icons = [v for v, c in chains.items() if 'android.widget.ImageView' in c]
        words = [v for v, c in chains.items() if 'android.widget.TextView' in c]
        if len(icons) != 1 or len(words) != 1:
            continue
        text = '\n'.join(strip_comments(t) for t in users.get(name, ()))
        fields = [f for vid, f in re.findall(BIND, text)
                  if vid == icons[0]] + [camel(icons[0])]
        if any(re.search(r'\b%s\s*\.\s*setVisibility\([^;]*\?\s*View\.VISIBLE\s*:\s*View\.INVISIBLE' % f, text)
               for f in fields):
            out.add(name)
    return out


class Writer:
    def __init__(self, index, layouts, users, uses=None):
        self.index = index
        self.layouts = layouts
        self.users = users            # layout -> texts of the code that uses it
        self.uses = uses or {}        # layout -> id -> what the code does with the view (view_uses)
        self.fallbacks = Counter()    # missing class -> uses written as a base
        self.fallback_layouts = set()
        self.notes = []
        self.full_height = full_height_views(index, users)
        self.full_pages = full_page_layouts(index)
        self.flowed = set()           # scroll views whose rows flow (flow)
        self.bars = bottom_bars(layouts)
        self.spacers = header_spacers(layouts, users)
        self.faded = scroll_faded(layouts, users)
        self.sheets = sheet_layouts(index, users)
        self.heads = sized_heads(layouts, users)
        self.cells = badge_cells(index, layouts, users)
        self.see_through = see_through_dialogs(index)
        self.drawers = drawer_layouts(index)
        self.dn_rows = self.day_night_rows()
        self.backdrops = picture_backdrops(index, layouts, users)
        self.status_bars = bars_below_status(layouts, users)
        self.placed = {}              # (layout, id) -> attributes that place the view in its holder

    def tag(self, fq):
        if fq.startswith(SHORT_PACKAGES) and fq.count('.') == 2:
            return fq.rsplit('.', 1)[1], None
        p = self.index.src.types.get(fq)
        if p and os.path.basename(p).split('.')[0] != fq.rsplit('.', 1)[1]:
            outer, inner = fq.rsplit('.', 1)
            return 'view', outer + '$' + inner
        return fq, None

    def usable(self, fq, layout):
        cls, fell = self.index.usable(fq)
        if fell:
            self.fallbacks[fq] += 1
            self.fallback_layouts.add(layout)
        return cls

    def needs_layout_manager(self, layout, fq, vid=None):
        """A list gets a LinearLayoutManager from the layout unless its code sets one: every screen that
        finds it by id (a layout two screens share), else any code that uses the layout."""
        if 'androidx.recyclerview.widget.RecyclerView' not in self.index.chain(fq):
            return False
        src = self.index.source_of(fq)
        if src and 'LayoutManager' in self.index.src.files[src]:
            return False
        users = self.users.get(layout, ())
        finders = [t for t in users if vid and re.search(r'\bR\.id\.%s\b|\bbinding\.%s\b' % (vid, camel(vid)), t)
                   and 'implements ViewBinding' not in t]
        if finders:
            return not all(LAYOUT_MANAGER_SET.search(t) for t in finders)
        return not any(LAYOUT_MANAGER_SET.search(t) for t in users)

    def element(self, fq, vid, indent, layout, width, height, extra=()):
        name, cls = self.tag(fq)
        attrs = []
        if cls:
            attrs.append('class="%s"' % cls)
        if vid:
            attrs.append('android:id="@+id/%s"' % vid)
        attrs.append('android:layout_width="%s"' % width)
        attrs.append('android:layout_height="%s"' % height)
        attrs.extend(extra)
        attrs.extend(a for a in dn_colours(self.index, fq, layout, indent == 0)
                     if not any(x.startswith(a.split('=')[0] + '=') for x in extra))
        attrs.extend(percent_max(fq))
        attrs.extend(title_bar_attrs(fq, layout))
        pad = ' ' * indent
        return name, [pad + '<' + name] + [pad + '    ' + a for a in attrs]

    def child_size(self, fq):
        kind = self.index.kind(fq)
        chain = self.index.chain(fq)
        if kind in ('group', 'linear', 'single', 'nochildren') or 'android.webkit.WebView' in chain or \
                'android.widget.EditText' in chain:
            return 'match_parent', 'wrap_content'
        framework = next((c for c in chain if c.startswith(('android.', 'androidx.', 'com.google.'))), VIEW)
        if framework == VIEW:
            # a plain View fills what is left at wrap_content: a line, or a small custom view
            return 'match_parent', '1dp' if fq == VIEW or chain[1:2] == [VIEW] and fq.endswith('View') and \
                fq.rsplit('.', 1)[1] in ('DnView', 'BaseView') else '24dp'
        return 'wrap_content', 'wrap_content'

    def write(self, lay):
        fill = re.match(r'(activity|fragment|fargment|freagment)_', lay.name)
        lines = ['<?xml version="1.0" encoding="utf-8"?>', MARK]
        cls_of = {}
        for v in lay.views.values():
            if not v.include:
                cls_of[v.id] = self.usable(v.cls, lay.name)
        # a view that holds others: a plain View is written as a FrameLayout; one that cannot hold views keeps
        # them beside it
        kids = defaultdict(list)
        for v in sorted(lay.views.values(), key=order_key):
            p = lay.parent.get(v.id)
            if p is not None and cls_of.get(p) == VIEW:
                cls_of[p] = FRAME
            if p is not None and self.index.kind(cls_of[p]) not in ('group', 'linear', 'single'):
                self.notes.append('%s: %s (%s) cannot hold %s; written beside it' % (lay.name, p, cls_of[p], v.id))
                p = None
            while p is not None and p not in cls_of:
                p = lay.parent.get(p)
            kids[p].append(v)
        for inc in lay.merge_includes:
            kids[None].append(View(None, None, inc))
        self.add_labels(lay, kids, cls_of)
        self.headers_over_lists(lay, kids, cls_of)
        self.day_night = False
        uses_app = any(self.needs_layout_manager(lay.name, c, v) or
                       any(x.startswith('com.flyco.tablayout.') for x in self.index.chain(c)) for v, c in cls_of.items())
        ns = ['xmlns:android="%s"' % ANDROID_NS] + (['xmlns:app="%s"' % APP_NS] if uses_app else [])
        if lay.merge:
            behind = self.sized_in_merge(lay, kids[None])
            rest = [v for v in kids[None] if v not in behind]
            if len(rest) > 1:
                body = self.children(lay, kids, behind, cls_of, 4, None) + \
                    self.stack(lay, kids, rest, cls_of, 4, False)
            else:
                body = self.children(lay, kids, kids[None], cls_of, 4, None)
            if not uses_app and any('app:' in x for x in body):
                ns.append('xmlns:app="%s"' % APP_NS)
            lines.append('<merge ' + ns[0])
            lines += ['    ' + n for n in ns[1:]]
            lines[-1] += '>'
            lines += body
            lines.append('</merge>')
            self._save(lay.name, lines)
            return
        root = self.usable(lay.root_cls, lay.name)
        self.day_night = any('background' in a for a in dn_colours(self.index, root, lay.name, True)) or \
            self.dn_root_by_code(lay)
        if kids[None] and self.index.kind(root) in ('view', 'nochildren'):
            self.notes.append('%s: root %s cannot hold views; FrameLayout written' % (lay.name, root))
            root = FRAME
        height = 'match_parent' if fill or lay.name in self.full_pages else 'wrap_content'
        el = self.group(lay, kids, None, root, lay.root_id, 0, 'match_parent', height, cls_of,
                        bounded=height == 'match_parent', screen=bool(fill),
                        more=['android:background="%s"' % DN_BACKGROUND] *
                        (lay.name in self.see_through | self.drawers or getattr(lay, 'builder_dialog', False)) +
                        [FEED_BAR_SPACE] * (lay.name in self.full_pages))
        if not uses_app and any('app:' in x for x in el):
            ns.append('xmlns:app="%s"' % APP_NS)
        el[0] += ' ' + ns[0]
        el[1:1] = ['    ' + n for n in ns[1:]]
        lines += el
        written = set(re.findall(r'android:id="@\+id/(\w+)"', '\n'.join(lines)))
        lost = [v for v, x in lay.views.items() if not x.include and v not in written]
        if lost:
            self.notes.append('%s: not written (held in a loop): %s' % (lay.name, ' '.join(lost)))
        self._save(lay.name, lines)

    def sized_in_merge(self, lay, views):
        """The views of a merged layout that the code sizes to the box it merges them into (the picker cell's
        media_thumbnail, set to the cell's size): they lie behind the others, which stand over them, rather than beside
        them in a flowing row that the cell cuts off."""
        uses = self.uses.get(lay.name, {})
        return [v for v in views
                if v.id and not v.include and not isinstance(v, Label) and 'sized' in uses.get(v.id, ())]

    def headers_over_lists(self, lay, kids, cls_of):
        """Where the code fades views of a screen as its list scrolls (scroll_faded), the list's siblings are its
        header: they stand above the list (bars first, bottoms last), which takes the space left below them."""
        faded = self.faded.get(lay.name, ())
        for p, views in list(kids.items()):
            if not any(v.id in faded for v in views) or not any(self.is_filler(lay, kids, v, cls_of) for v in views):
                continue
            rank = {id(v): order_key(v) * 2 if order_key(v) != 1 else
                    (2 if self.is_filler(lay, kids, v, cls_of) else 1) for v in views}
            views.sort(key=lambda v: rank[id(v)])

    def add_labels(self, lay, kids, cls_of):
        """A view the code listens on that holds no word (no text view, or only counts) gets a label with the word
        of its id (rl_my_order: "My order"); a container of a row's content (cl_content_all) gets none."""
        uses = self.uses.get(lay.name, {})
        for vid, cls in cls_of.items():
            if 'click' not in uses.get(vid, ()) or self.index.kind(cls) not in ('group', 'linear') or \
                    self.overlaps(cls) is not True and self.index.kind(cls) != 'linear' or self.inflates_itself(cls):
                continue
            words = [k for k in self.descendants(kids, vid)
                     if k.include or 'android.widget.TextView' in self.index.chain(cls_of.get(k.id, VIEW))
                     and not COUNT.search(k.id or '')]
            if not words and set(vid.lower().split('_')) - GENERIC:
                kids[vid].insert(0, Label(vid))

    def descendants(self, kids, vid):
        out = []
        for k in kids[vid]:
            out.append(k)
            if k.id and not k.include:
                out += self.descendants(kids, k.id)
        return out

    def overlaps(self, cls):
        """True when a group puts its children over each other (a frame, relative, constraint or coordinator
        layout, a refresh layout), False when it places them itself (a linear layout, a list, a pager, a
        flipper showing one at a time), None for one whose placing is not known (its own ViewGroup)."""
        chain = self.index.chain(cls)
        if any(c in chain for c in PLACING):
            return False
        if any(c in chain for c in OVERLAPPING):
            return True
        return None

    def fill_attrs(self, lay, vid, cls):
        """The word or placeholder of a view the code never fills: a text view or button shows the word of its
        id, a text field its hint, an image view the placeholder drawable of its id."""
        if vid is None:
            return []
        uses = self.uses.get(lay.name, {}).get(vid, set())
        chain = self.index.chain(cls)
        if any(c.startswith('com.flyco.tablayout.') for c in chain):
            # the tab library draws white words by default: dark ones on the app's light pages
            return ['app:tl_textSelectColor="#FF222222"', 'app:tl_textUnselectColor="#FF888888"',
                    'app:tl_indicator_color="#FFEE2222"']
        if 'com.google.android.material.tabs.TabLayout' in chain:
            # fixed tabs share the width: six channel names on a phone break mid-word ("TEC H"); past the width they scroll
            return ['app:tabMode="auto"']
        shadow = ['android:shadowColor="#FF000000"', 'android:shadowRadius="3"'] if 'white' in uses else []
        if 'android.widget.EditText' in chain:
            ime = ['android:imeOptions="action%s"' % k[4:].capitalize() for k in sorted(uses) if k.startswith('ime_')]
            # a field that answers a keyboard action keeps to one line, so the key sends rather than breaks the line;
            # a password field hides what is typed
            secret = re.search(r'password|pwd', vid.lower())
            kind = ['android:inputType="textPassword"'] if secret else ['android:inputType="text"'] * bool(ime)
            # a password field handed on (to hide the keyboard, to move the cursor) still gets no hint from the code
            handed = {'handed'} if not secret else set()
            return ime[:1] + kind + ([] if uses & ({'hint'} | handed) else ['android:hint="@string/%s"' % snake(vid)])
        if 'android.widget.TextView' in chain:
            word = self.button_word(uses)
            if word:
                return ['android:text="@string/%s"' % word] + shadow
            # a text view the code gives a hint (the moment's text_comment: "Say something", or comments closed)
            # shows that hint, not a word of its id
            if uses & {'text', 'hint', 'handed'} or self.fills_itself(chain, 'setText'):
                return shadow
            return ['android:text="@string/%s"' % getattr(lay, 'block_titles', {}).get(vid, snake(vid))] + shadow
        if 'android.widget.ImageView' in chain:
            if (uses & {'image', 'handed'} and 'reads_image' not in uses) or \
                    self.fills_itself(chain, r'setImage\w*|setAnimation|setBackground\w*'):
                return []
            return ['android:src="@drawable/%s"' % snake(vid)]
        return []

    @staticmethod
    def button_word(uses):
        """A button (a text view the code listens on) whose code gives it only words of the app's own, in some cases
        (HxPayFragment's tv_next: "Not enough balance" or "Confirm pay" for coin goods, nothing for goods priced in
        yuan), starts with the last of them for the others: the name of that string, or None."""
        words = sorted(k for k in uses if k.startswith('own_word@'))
        if 'click' not in uses or not words or uses & {'data_word', 'handed'}:
            return None
        return words[-1].split('@')[2]

    def light_text_background(self, lay, vid):
        """A text view whose code paints its text white (a live room's messages, written for the room's dark video)
        is drawn on the night background, where that text reads; a page that slides over another (covers) on the
        day background."""
        uses = self.uses.get(lay.name, {}).get(vid, ()) if vid is not None else ()
        if 'light_text' in uses:
            return ['android:background="@color/dn_bg_night"']
        return ['android:background="%s"' % DN_BACKGROUND] if 'covers' in uses else []

    def keeps_colour(self, lay, vid):
        """A text view a keeper disables and never colours (disabled_by_keeper) has the page's text colour."""
        uses = self.uses.get(lay.name, {}).get(vid, ()) if vid is not None else ()
        return ['android:textColor="%s"' % DN_TEXT] if 'keeps_colour' in uses and 'coloured' not in uses else []

    def over_video(self, lay, vid, cls):
        """A text of a row that is a page of a video feed (full_page_layouts: the video tab's pages, one a screen) lies
        over the video's dark picture: one whose colour the code never sets is white with a dark shadow, as the words
        the code colours white there are."""
        if lay.name not in self.full_pages or vid is None or 'android.widget.TextView' not in self.index.chain(cls) or \
                'android.widget.EditText' in self.index.chain(cls) or \
                self.uses.get(lay.name, {}).get(vid, set()) & {'coloured', 'white'}:
            return []
        return ['android:textColor="#FFFFFFFF"', 'android:shadowColor="#FF000000"', 'android:shadowRadius="3"']

    def wraps_added(self, lay, vid, cls):
        """A FlexboxLayout the code adds views to (the news drawer's channel chips) wraps them into lines: by default it
        keeps them on one line and shrinks each chip until its word breaks letter by letter."""
        if vid is None or FLEX not in self.index.chain(cls) or 'adds' not in self.uses.get(lay.name, {}).get(vid, ()):
            return []
        return ['app:flexWrap="wrap"']

    def read_background(self, lay, vid):
        """A view whose background the code reads (to tint it) has the placeholder drawable of its id as one."""
        if vid is None or 'reads_background' not in self.uses.get(lay.name, {}).get(vid, ()):
            return []
        return ['android:background="@drawable/%s"' % snake(vid)]

    def starts_hidden(self, lay, vid):
        """A view the code shows only where it sets a flag that starts false (voteShown, linkShown): the vote
        group and the link field of the publish page stay gone until their buttons add them."""
        uses = self.uses.get(lay.name, {}).get(vid, ())
        return 'shows_flagged' in uses and 'shows_plain' not in uses

    def inflates_itself(self, cls):
        """A group class of the app that inflates its own content."""
        return any(p and re.search(r'\binflate\s*\(', strip_comments(self.index.src.files[p]))
                   for p in map(self.index.source_of, self.index.chain(cls)))

    def fills_itself(self, chain, calls):
        """A view class of the app (or a stand-in) that sets its own text or image (from a resource or string)."""
        for c in chain:
            p = self.index.source_of(c)
            if p and re.search(r'(?<![\w.])(?:this\.|super\.)?(?:%s)\s*\(\s*(?:R\s*\.|"|\w*[Ss]tring\(|get\w*\()' % calls,
                               strip_comments(self.index.src.files[p])):
                return True
        return False

    def dn_root_by_code(self, lay):
        """A screen whose code gives its root a day/night colour (NewsFragment: multiStateLayout.setBackgroundColor(
        ThemeUtils.getColor(context, R.color.dn_bg1))) is a day/night page too."""
        if not lay.root_id or not SCREEN_OR_ROW.match(lay.name):
            return False
        return bool(re.search(r'\b%s\.setBackground\w*\([^;]*R\.color\.dn_' % camel(lay.root_id),
                              users_text(self.users, lay.name)))

    def day_night_text(self, lay, vid, cls):
        """A plain text view (the code names it TextView) of a day/night page (a screen or row whose root takes the
        day/night background, see dn_colours) is written as the day/night text view, a TextView that takes the dn_ text
        colour and its night sibling: otherwise its theme's dark grey stays on the page's night background (the Me tab's
        and Settings' rows). One the code colours itself (white over a picture, a state's colour) keeps its class."""
        plain = cls == 'android.widget.TextView' or lay.name in self.dn_rows and cls == BASE_TEXT_VIEW
        if not (self.day_night or lay.name in self.dn_rows) or not plain or vid is None or \
                self.uses.get(lay.name, {}).get(vid, set()) & {'white', 'coloured'}:
            return cls
        return DN_TEXT_VIEW

    def day_night_rows(self):
        """{layout}: the rows of an adapter that the holder of a day/night row builds for its list (the News tab's
        banner, item_news_banner, pages item_news_banner_item with NewsBannerAdapterV2): they lie on that row's
        background, so their plain text views (TextView, BaseTextView) switch with it (see day_night_text), rather
        than keeping their dark words on the night background."""
        layouts_of = defaultdict(set)
        for name, ts in self.users.items():
            for t in ts:
                layouts_of[id(t)].add(name)
        files = self.index.src.files
        out = set()
        for name, lay in self.layouts.items():
            if lay.merge or self.is_day_night(lay):
                continue
            binding = ''.join(w[:1].upper() + w[1:] for w in name.split('_')) + 'Binding'
            for t in self.users.get(name, ()):
                for adapter in re.findall(r'\bclass\s+(\w+Adapter\w*)\b', t):
                    if not re.search(r'\bR\s*\.\s*layout\s*\.\s*%s\b|\b%s\b' % (name, binding),
                                     class_body(t, adapter) or ''):
                        continue
                    builders = [files[p] for p in self.index.src.users(adapter) if files[p] is not t and
                                re.search(r'(?<![\w.])(?:new\s+)?%s\s*(?:<[^<>]*>)?\(' % adapter, files[p])]
                    if any(self.is_day_night(self.layouts[n]) for b in builders for n in layouts_of[id(b)]):
                        out.add(name)
        return out

    def is_day_night(self, lay):
        """A layout whose root takes the day/night background (see dn_colours, dn_root_by_code)."""
        root = self.index.usable(lay.root_cls or VIEW)[0]
        return any('background' in a for a in dn_colours(self.index, root, lay.name, True)) or self.dn_root_by_code(lay)

    def small(self, lay, kids, v, cls_of):
        """A view that fits beside others in a row: an icon, a word, a count, a button, or a group of up to three
        of them."""
        if isinstance(v, Label) or getattr(lay, 'builder_dialog', False) and kids[v.id] and \
                'click' in self.uses.get(lay.name, {}).get(v.id, ()):
            return True   # a dialog's buttons stand side by side
        if v.include or lay.parent_cls.get(v.id) or 'adds' in self.uses.get(lay.name, {}).get(v.id, ()):
            return False
        if kids[v.id]:
            inner = kids[v.id]
            return len(inner) <= 3 and all(isinstance(k, Label) or not k.include and not kids[k.id]
                                           and self.small(lay, kids, k, cls_of) for k in inner)
        chain = self.index.chain(cls_of.get(v.id, VIEW))
        if 'android.widget.EditText' in chain or any(c in chain for c in FILLERS):
            return False
        if 'android.widget.TextView' in chain:
            uses = self.uses.get(lay.name, {}).get(v.id, set())
            return not uses & {'text', 'handed'} or bool(SHORT_TEXT.search(v.id.lower()))
        return any(c in chain for c in ('android.widget.ImageView', 'android.widget.ProgressBar',
                                        'android.widget.CompoundButton'))

    def is_filler(self, lay, kids, v, cls_of):
        """A view that takes the space left on a screen: a list, pager, web or scroll view, a refresh layout,
        a fragment container, or a group holding one."""
        if v.include or isinstance(v, Label):
            return False
        chain = self.index.chain(cls_of.get(v.id, VIEW))
        if 'horizontal' in self.uses.get(lay.name, {}).get(v.id, ()):
            return False
        if any(c in chain for c in FILLERS) or v.id in self.full_height.get(lay.name, ()):
            return True
        return any(self.is_filler(lay, kids, k, cls_of) for k in kids[v.id])

    def group(self, lay, kids, vid, cls, el_id, indent, width, height, cls_of, bounded=False, screen=False,
              more=()):
        """An element and the views it holds. A leaf, or an empty group the code listens on, with a wrap_content
        side gets a small minimum size, so that it shows (and can be tapped) before the code fills it. A group that puts its
        children over each other holds them in one vertical LinearLayout (where the code casts none of them
        to its own layout params)."""
        kind = self.index.kind(cls)
        mine = kids[vid]
        extra = list(more)
        if mine and kind == 'linear':
            extra.append('android:orientation="vertical"')
        if vid is None and kind == 'linear' and getattr(lay, 'panel', None) in [v.id for v in mine]:
            # a sheet's panel (sized_panel) lies at the bottom of its root
            extra.append('android:gravity="bottom"')
        if vid is not None and self.needs_layout_manager(lay.name, cls, vid):
            extra.append('app:layoutManager="androidx.recyclerview.widget.LinearLayoutManager"')
        if not mine and 'wrap_content' in (width, height) and (
                kind not in ('group', 'linear') or 'click' in self.uses.get(lay.name, {}).get(vid, ())):
            extra += ['android:minWidth="%s"' % MIN_SIZE, 'android:minHeight="%s"' % MIN_SIZE]
        if not mine:
            extra += self.fill_attrs(lay, vid, cls)
        extra += self.read_background(lay, vid) + self.light_text_background(lay, el_id)
        extra += self.over_video(lay, vid, cls) + self.wraps_added(lay, vid, cls)
        extra += self.keeps_colour(lay, vid)
        if vid is not None and vid != lay.root_id and 'shows' in self.uses.get(lay.name, {}).get(vid, ()) and \
                TRANSIENT.search(vid.lower()) and not self.is_filler(lay, kids, lay.views[vid], cls_of):
            # a passing hint, badge or state view the code shows when it is wanted
            extra.append('android:visibility="gone"')
        elif vid is not None and vid != lay.root_id and self.starts_hidden(lay, vid):
            extra.append('android:visibility="gone"')
        elif vid in self.spacers.get(lay.name, ()) or vid in getattr(lay, 'start_gone', ()):
            extra.append('android:visibility="gone"')
        elif vid in getattr(lay, 'overlays', ()):
            # a layer the code slides in over the page (slide_overlays): hidden, but laid out for the code to measure
            extra.append('android:visibility="invisible"')
        extra += self.collapse_attrs(lay, vid)
        extra += self.placed_attrs(lay, vid)
        extra += self.clear_bar(lay, kids, vid, cls, cls_of)
        name, el = self.element(self.day_night_text(lay, vid, cls), el_id, indent, lay.name, width, height, extra)
        if not mine:
            el[-1] += ' />'
            return el
        el[-1] += '>'
        pad = ' ' * indent
        if kind == 'single' and vid in self.flowed:
            el += self.flow(lay, kids, mine, cls_of, indent + 4)
        elif kind == 'single':
            el += ['', pad + '    <LinearLayout', pad + '        android:layout_width="match_parent"',
                   pad + '        android:layout_height="wrap_content"',
                   pad + '        android:orientation="vertical">']
            el += self.children(lay, kids, mine, cls_of, indent + 8, LINEAR)
            el.append(pad + '    </LinearLayout>')
        elif vid is None and lay.name in self.bars and len(mine) > 1 and not screen:
            el += self.bar_row(lay, kids, mine, cls_of, indent + 4)
        elif vid in getattr(lay, 'over_bars', ()) and len(mine) > 1:
            # a top bar over a page (bar_over_page) is one row, as tall as the room the feed keeps for it (50dp)
            el += self.bar_row(lay, kids, mine, cls_of, indent + 4)
        elif kind == 'linear' and screen and bounded and len(mine) > 1 and \
                not any(self.is_filler(lay, kids, v, cls_of) for v in mine):
            # a screen of rows with no list scrolls between its bars
            el += self.stack(lay, kids, mine, cls_of, indent + 4, bounded, screen)
        elif kind == 'linear':
            el += self.children(lay, kids, mine, cls_of, indent + 4, cls, bounded)
        elif self.collapses(lay, kids, cls, mine, cls_of):
            el += self.children(lay, kids, mine, cls_of, indent + 4, cls, bounded)
        elif vid is None and getattr(lay, 'panel', None) and lay.panel in [v.id for v in mine] and self.overlaps(cls):
            # a dialog's panel (panel_in_content) lies at the bottom over its backdrop, which fills the dialog
            self.placed[lay.name, lay.panel] = ['android:layout_gravity="bottom"']
            el += self.children(lay, kids, [v for v in mine if v.id != lay.panel], cls_of, indent + 4, cls, True)
            el += self.children(lay, kids, [v for v in mine if v.id == lay.panel], cls_of, indent + 4, cls)
        elif self.overlaps(cls) and (len(mine) > 1 or screen and not self.is_filler(lay, kids, mine[0], cls_of)):
            # (a view whose params the code casts to this group's type gets a wrapper of that type in the stack)
            # on a screen with a list, a background or a view the code sizes (a header behind the list) stays behind
            behind = []
            if screen and bounded and any(self.is_filler(lay, kids, v, cls_of) for v in mine):
                behind = [v for v in mine if not isinstance(v, Label) and not v.include and not kids[v.id]
                          and not self.is_filler(lay, kids, v, cls_of)
                          and ('sized' in self.uses.get(lay.name, {}).get(v.id, ()) or BACKDROP.search(v.id))]
                behind += [v for v in mine if v.id in self.heads.get(lay.name, ()) and v not in behind
                           and not self.is_filler(lay, kids, v, cls_of)]
            if vid is None and not screen:
                behind += [v for v in mine if self.sized_line(lay, kids, v)]
            if vid is None and not screen and bounded:
                behind += [v for v in mine if self.row_player(lay, kids, v, cls_of)]
            # a refresh layout's header and footer stay its own children
            ends = [v for v in mine if v.id and any(c in self.index.chain(cls) for c in REFRESH) and (
                self.index.implements(cls_of[v.id], 'RefreshHeader') or
                self.index.implements(cls_of[v.id], 'RefreshFooter'))]
            # a view whose params the code casts to the screen root's type stays its direct child, over the others
            # (the code places it), unless it is a bar; elsewhere it gets a wrapper of that type in the stack
            direct = [v for v in mine if screen and v.id and lay.parent_cls.get(v.id) in self.index.chain(cls)
                      and (order_key(v) == 1 or v.id in getattr(lay, 'over_bars', ())) and v not in behind]
            over = [v for v in mine if v.id in getattr(lay, 'overlays', ()) and v not in behind + direct]
            rest = [v for v in mine if v not in behind and v not in ends and v not in direct and v not in over]
            el += self.children(lay, kids, behind + [v for v in ends if order_key(v) != 2], cls_of, indent + 4, cls)
            if len(rest) > 1 or rest and screen:
                stacked = self.stack(lay, kids, rest, cls_of, indent + 4, bounded, screen,
                                     'wrap_content' if width == 'wrap_content' else 'match_parent')
                stacked = self.constraint_column(lay, cls, direct, stacked)
                el += self.at_sheet_bottom(lay, vid, stacked)
            else:
                el += self.children(lay, kids, rest, cls_of, indent + 4, cls, bounded)
            el += self.children(lay, kids, [v for v in ends if order_key(v) == 2] + direct, cls_of, indent + 4, cls)
            el += self.children(lay, kids, over, cls_of, indent + 4, cls, bounded)
        else:
            # a bounded frame round its list (a state or refresh layout) gives the list its height: one only as tall
            # as its rows (24dp while empty) lays out its first results in that box, where a scroll to the top moves
            # them off
            el += self.children(lay, kids, mine, cls_of, indent + 4, cls, bounded)
        el.append(pad + '</%s>' % name)
        return el

    def at_sheet_bottom(self, lay, vid, stacked):
        """The stack of a bottom sheet's layout (sheet_layouts) lies at the bottom of its root, which the sheet
        makes as tall as the code sets it."""
        if vid is not None or lay.name not in self.sheets or len(stacked) < 4:
            return stacked
        return stacked[:4] + [stacked[2][:len(stacked[2]) - len(stacked[2].lstrip())] +
                              'android:layout_gravity="bottom"'] + stacked[4:]

    def collapses(self, lay, kids, cls, mine, cls_of):
        """A coordinator layout holding an app bar and the list below it, where the code sizes a view of the bar's
        collapsing toolbar (MomentLiveActivity's holder_content_view, as tall as the live's image and info), or whose
        toolbar holds the header header_in_bare_toolbar put there (the profile and collection pages): the bar
        collapses to the toolbar's minimum height as the list scrolls (its scroll flags) and the list lies below the
        bar with the height left (the bar's scrolling behaviour), rather than stacked under a bar that can leave it
        none. Marks the toolbar and the list for collapse_attrs."""
        if COORDINATOR not in self.index.chain(cls):
            return False
        bars = [v for v in mine if v.id and APPBAR in self.index.chain(cls_of[v.id])]
        rest = [v for v in mine if v not in bars]
        if len(bars) != 1 or not rest or not all(self.is_filler(lay, kids, v, cls_of) for v in rest):
            return False
        tools = [k for k in kids[bars[0].id] if k.id and COLLAPSING in self.index.chain(cls_of[k.id])
                 and (any(lay.parent_cls.get(x.id) == COLLAPSING for x in kids[k.id])
                      or k.id == getattr(lay, 'bare_toolbar', None))]
        if len(tools) != 1:
            return False
        self.collapsing = getattr(self, 'collapsing', {})
        self.collapsing[lay.name, tools[0].id] = 'app:layout_scrollFlags="scroll|exitUntilCollapsed"'
        for v in rest:
            self.collapsing[lay.name, v.id] = 'app:layout_behavior="%s$ScrollingViewBehavior"' % APPBAR
        return True

    def clear_bar(self, lay, kids, vid, cls, cls_of):
        """An app bar that holds no word or picture, only empty boxes and spacers (the topic page's and the live page's,
        whose collapsing toolbar the code gives a minimum height; the event page's): its theme background (colorPrimary)
        would show as a red block over the picture behind it and the list, so it is written clear; so is one whose
        toolbar holds the header header_in_bare_toolbar put there, whose words and counts the red would hide."""
        if vid is None or APPBAR not in self.index.chain(cls):
            return []
        inner = self.descendants(kids, vid)
        if getattr(lay, 'bare_toolbar', None) in [k.id for k in inner]:
            return ['android:background="@android:color/transparent"']
        if any(k.include or isinstance(k, Label) or self.index.kind(cls_of.get(k.id, VIEW)) not in ('group', 'linear')
               for k in inner):
            return []
        return ['android:background="@android:color/transparent"']

    def collapse_attrs(self, lay, vid):
        return [self.collapsing[lay.name, vid]] if (lay.name, vid) in getattr(self, 'collapsing', {}) else []

    def row_player(self, lay, kids, v, cls_of):
        """A video player (a GSYVideoView) of a row that fills its list (the video feed's card, list_item_visual_
        feature_video): it lies behind the row's other views and fills the row, as a full-screen video under its
        buttons and words, instead of being stacked below them and out of the card."""
        return lay.name in self.full_pages and not isinstance(v, Label) and not v.include and \
            v.id not in lay.parent and not kids[v.id] and GSY_VIEW in self.index.chain(cls_of.get(v.id, VIEW))

    def constraint_column(self, lay, cls, direct, stacked):
        """A screen's ConstraintLayout root places the views whose params the code casts to its own (the audio
        player's column title, name, times and play button, which the code gives margins) by constraints: with none
        they all lie at its top left over each other and over the screen's other views. They stand one below another
        at the top (each below the one before), and the stack of the other views takes the height left below them."""
        if not direct or CONSTRAINT not in self.index.chain(cls) or len(stacked) < 4:
            return stacked
        above = 'parent'
        for v in direct:
            self.placed[lay.name, v.id] = [
                'app:layout_constraintTop_to%sOf="%s"' % ('Top' if above == 'parent' else 'Bottom', above),
                'app:layout_constraintStart_toStartOf="parent"']
            above = '@+id/' + v.id
        head = stacked[2][:len(stacked[2]) - len(stacked[2].lstrip())]
        at = next((i for i, x in enumerate(stacked[:8]) if 'android:layout_height="match_parent"' in x), None)
        if at is None:
            return stacked
        out = list(stacked)
        out[at] = out[at].replace('match_parent', '0dp')
        out[at + 1:at + 1] = [head + 'app:layout_constraintTop_toBottomOf="%s"' % above,
                              head + 'app:layout_constraintBottom_toBottomOf="parent"']
        return out

    def placed_attrs(self, lay, vid):
        return self.placed.get((lay.name, vid), [])

    def sized_line(self, lay, kids, v):
        """A row's line that the code stretches to the row's height (the timeline's ll_line_and_point holding
        view_line_top, set to the row's height plus 15dp): it lies behind the row's content, drawn beside it, rather
        than pushing the row's text below the height the code fixes for the row."""
        if v.include or isinstance(v, Label) or not v.id:
            return False
        uses = self.uses.get(lay.name, {})
        lines = [k for k in self.descendants(kids, v.id) if not kids[k.id]] or [v]
        return all(k.id and not k.include and 'line' in k.id.split('_') and 'sized' in uses.get(k.id, ())
                   for k in lines)

    def stack(self, lay, kids, views, cls_of, indent, bounded, screen=False, width='match_parent'):
        """Views one below another in a vertical LinearLayout (small ones side by side, see children), as wide as
        the group holding them (a match_parent one in a wrap_content group would push its row's neighbours out). On a
        screen, a list, pager or web view takes the space left; a screen with none scrolls between its bars (in
        its own empty scroll view, if it has one)."""
        pad = ' ' * indent
        if bounded and screen and self.overflows(lay, kids, views, cls_of):
            return self.scrolled(lay, kids, views, cls_of, indent, width)
        if not bounded and len(views) <= 4 and all(self.small(lay, kids, v, cls_of) for v in views):
            return ['', pad + '<LinearLayout', pad + '    android:layout_width="%s"' % width,
                    pad + '    android:layout_height="wrap_content"', pad + '    android:gravity="center_vertical"',
                    pad + '    android:orientation="horizontal">'] + \
                self.children(lay, kids, views, cls_of, indent + 4, LINEAR, row=True) + [pad + '</LinearLayout>']
        if not bounded and not screen and not getattr(lay, 'builder_dialog', False):
            # a row's views flow side by side and wrap, so that a list row stays short
            return self.flow(lay, kids, views, cls_of, indent, width)
        out = ['', pad + '<LinearLayout', pad + '    android:layout_width="%s"' % width,
               pad + '    android:layout_height="%s"' % ('match_parent' if bounded else 'wrap_content'),
               pad + '    android:orientation="vertical">']
        scrolls = [v for v in views if order_key(v) == 1 and not v.include and not isinstance(v, Label)
                   and not kids[v.id] and self.index.kind(cls_of.get(v.id, VIEW)) == 'single'
                   and 'android.widget.HorizontalScrollView' not in self.index.chain(cls_of[v.id])]
        if bounded and screen and not any(self.is_filler(lay, kids, v, cls_of) for v in views if v not in scrolls):
            top = [v for v in views if order_key(v) == 0]
            bottom = [v for v in views if order_key(v) == 2]
            middle = [v for v in views if order_key(v) == 1]
            out += self.children(lay, kids, top, cls_of, indent + 4, LINEAR)
            if len(scrolls) == 1:
                kids[scrolls[0].id] = [v for v in middle if v is not scrolls[0]]
                self.flowed.add(scrolls[0].id)
                out += self.children(lay, kids, scrolls, cls_of, indent + 4, LINEAR, True)
            elif middle:
                out += ['', pad + '    <ScrollView', pad + '        android:layout_width="match_parent"',
                        pad + '        android:layout_height="0dp"', pad + '        android:layout_weight="1">']
                out += self.flow(lay, kids, middle, cls_of, indent + 8)
                out += [pad + '    </ScrollView>']
            out += self.children(lay, kids, bottom, cls_of, indent + 4, LINEAR)
        elif bounded and screen and len(self.rows_over_list(lay, kids, views, cls_of)) > CROWDED:
            out += self.scroll_over_list(lay, kids, views, cls_of, indent + 4)
        else:
            out += self.children(lay, kids, views, cls_of, indent + 4, LINEAR, bounded)
        out.append(pad + '</LinearLayout>')
        return out

    def bar_row(self, lay, kids, views, cls_of, indent):
        """The views of a bar that screens include at their bottom in one row as tall as its views, scrolling
        sideways where they pass the display's width, so that the bar leaves the screen's list its height."""
        pad = ' ' * indent
        fill = [pad + '    android:fillViewport="true"'] if any(
            v.id and not v.include and not isinstance(v, Label) and self.comment_field(lay, v, cls_of[v.id], True)
            for v in views) else []
        return ['', pad + '<HorizontalScrollView', pad + '    android:layout_width="match_parent"'] + fill + \
            [pad + '    android:layout_height="wrap_content">', '', pad + '    <LinearLayout',
                pad + '        android:layout_width="wrap_content"', pad + '        android:layout_height="wrap_content"',
                pad + '        android:gravity="center_vertical"', pad + '        android:orientation="horizontal">'] + \
            self.children(lay, kids, views, cls_of, indent + 8, LINEAR, row=True) + \
            [pad + '    </LinearLayout>', pad + '</HorizontalScrollView>']

    def comment_field(self, lay, v, cls, bar=False):
        """The field where the user starts a comment (text_comment, the "say something" box the code listens on or
        that a screen's bottom bar holds, or a comment edit field): in a row of icons it takes the space they leave
        (with the bar's row filling the bar, see bar_row)."""
        if v.include or isinstance(v, Label) or not v.id or not COMMENT_FIELD.search(v.id):
            return False
        chain = self.index.chain(cls)
        return 'android.widget.EditText' in chain or 'android.widget.TextView' in chain and \
            (bar or 'click' in self.uses.get(lay.name, {}).get(v.id, ()))

    def holds_status(self, lay, run, cls_of):
        """A run of small views holding a status text the code sets (the live's tv_live_status: "Coming up"), which
        a run side by side squeezes into a column of letters at the display's edge: the run flows and wraps
        instead, so that the status reads on one line."""
        return any(not v.include and not isinstance(v, Label) and v.id and STATUS_TEXT.search(v.id)
                   and 'android.widget.TextView' in self.index.chain(cls_of.get(v.id, VIEW))
                   and 'text' in self.uses.get(lay.name, {}).get(v.id, ()) for v in run)

    def overflows(self, lay, kids, views, cls_of):
        """A screen of more than one list whose fixed views alone pass the display's height (OVERFLOW_VIEWS of
        them, a line each): the lists sharing the space left would push the fixed views below the screen."""
        fillers = [v for v in views if self.is_filler(lay, kids, v, cls_of)]
        return len(fillers) > 1 and len(views) - len(fillers) >= OVERFLOW_VIEWS

    def scrolled(self, lay, kids, views, cls_of, indent, width='match_parent'):
        """The views one below another in a NestedScrollView filling the screen, each list at its content's
        height, so that the screen scrolls as a whole."""
        pad = ' ' * indent
        return ['', pad + '<androidx.core.widget.NestedScrollView', pad + '    android:layout_width="%s"' % width,
                pad + '    android:layout_height="match_parent">',
                '', pad + '    <LinearLayout', pad + '        android:layout_width="match_parent"',
                pad + '        android:layout_height="wrap_content"', pad + '        android:orientation="vertical">'] + \
            self.children(lay, kids, views, cls_of, indent + 8, LINEAR) + \
            [pad + '    </LinearLayout>', pad + '</androidx.core.widget.NestedScrollView>']

    def rows_over_list(self, lay, kids, views, cls_of):
        """The views of a screen with a list that are neither its bars nor a list."""
        return [v for v in views if order_key(v) == 1 and not self.is_filler(lay, kids, v, cls_of)]

    def scroll_over_list(self, lay, kids, views, cls_of, indent):
        """A screen with a list and more rows than fit above it (a company's page: its quote, code and figures over
        its tabs' pager): the rows scroll in a box of their own that shares the height left with the list, so that
        none lies below the display out of reach."""
        pad = ' ' * indent
        rows = self.rows_over_list(lay, kids, views, cls_of)
        out = self.children(lay, kids, [v for v in views if order_key(v) == 0], cls_of, indent, LINEAR)
        out += ['', pad + '<ScrollView', pad + '    android:layout_width="match_parent"',
                pad + '    android:layout_height="0dp"', pad + '    android:layout_weight="1">']
        out += self.flow(lay, kids, rows, cls_of, indent + 4)
        out += [pad + '</ScrollView>']
        out += self.children(lay, kids, [v for v in views if order_key(v) != 0 and v not in rows], cls_of, indent,
                             LINEAR, True)
        return out

    def flow(self, lay, kids, views, cls_of, indent, width='match_parent'):
        """The rows of a scrolling screen side by side as wide as each needs, wrapping to the next line (a
        FlexboxLayout), so that the rows a screen's jobs need lie within the display rather than below it."""
        pad = ' ' * indent
        return ['', pad + '<' + FLEX, pad + '    android:layout_width="%s"' % width,
                pad + '    android:layout_height="wrap_content"', pad + '    app:alignItems="center"',
                pad + '    app:flexWrap="wrap">'] + \
            self.children(lay, kids, views, cls_of, indent + 4, FLEX, row=True) + [pad + '</%s>' % FLEX]

    def children(self, lay, kids, views, cls_of, indent, holder, bounded=False, row=False, flowed=False,
                 filled=None):
        """The views given, written in `holder`; one whose layout params the code casts to X.LayoutParams gets a
        wrapper X when its holder is no X. In a vertical LinearLayout of bounded height a view that takes the
        space left gets it by weight."""
        out = []
        pad = ' ' * indent
        views = self.off_backdrop(lay, views)
        in_linear = holder is not None and self.index.kind(holder) == 'linear'
        if filled is None:
            filled = any(self.is_filler(lay, kids, x, cls_of) for x in views)
        if in_linear and not row and not flowed and 'android.widget.RadioGroup' not in self.index.chain(holder) \
                and lay.name not in self.cells:
            # runs of small views (icons, short words, counts) sit side by side, four to a row
            items, run = [], []
            for v in views:
                if self.small(lay, kids, v, cls_of) and len(run) < 4:
                    run.append(v)
                    continue
                items += [run] if len(run) > 1 else run
                run = [v] if self.small(lay, kids, v, cls_of) else []
                if not run:
                    items.append(v)
            items += [run] if len(run) > 1 else run
            if any(isinstance(x, list) for x in items):
                for x in items:
                    if isinstance(x, list) and self.holds_status(lay, x, cls_of):
                        out += self.flow(lay, kids, x, cls_of, indent)
                    elif isinstance(x, list):
                        out += ['', pad + '<LinearLayout', pad + '    android:layout_width="match_parent"',
                                pad + '    android:layout_height="wrap_content"',
                                pad + '    android:gravity="center_vertical"',
                                pad + '    android:orientation="horizontal">']
                        out += self.children(lay, kids, x, cls_of, indent + 4, LINEAR, row=True)
                        out.append(pad + '</LinearLayout>')
                    else:
                        out += self.children(lay, kids, [x], cls_of, indent, holder, bounded, flowed=True,
                                             filled=filled)
                return out
        for v in views:
            out.append('')
            if v.id in self.backdrops.get(lay.name, {}):
                out += self.on_backdrop(lay, kids, v, cls_of, indent)
                continue
            if isinstance(v, Label):
                # (a word of a button of a top bar over a page, dark video or light list, is white with a dark shadow)
                over = getattr(lay, 'over_bars', set()) & ({v.of} | set(ancestors(lay, v.of)))
                out += [pad + '<' + ('TextView' if not self.day_night or over else DN_TEXT_VIEW),
                        pad + '    android:layout_width="wrap_content"',
                        pad + '    android:layout_height="wrap_content"'] + \
                    ([pad + '    android:layout_marginEnd="8dp"'] if row else []) + \
                    ([pad + '    android:textColor="#FFFFFFFF"', pad + '    android:shadowColor="#FF000000"',
                      pad + '    android:shadowRadius="3"'] if over else
                     [pad + '    android:textColor="#FFFFFFFF"'] if lay.name in self.full_pages
                     else [pad + '    android:textColor="%s"' % DN_TEXT] if self.day_night else []) + \
                    [pad + '    android:text="@string/%s" />' % snake(v.of)]
                continue
            if v.include:
                out.append(pad + '<include')
                if v.id:
                    out.append(pad + '    android:id="@+id/%s"' % v.id)
                out.append(pad + '    layout="@layout/%s"' % v.include)
                out.append(pad + '    android:layout_width="match_parent"')
                out.append(pad + '    android:layout_height="wrap_content"')
                if v.id in getattr(lay, 'hidden_includes', ()):
                    out.append(pad + '    android:visibility="gone"')
                out[-1] += ' />'
                continue
            cls = cls_of[v.id]
            w, h = self.child_size(cls)
            if kids[v.id] and self.index.kind(cls) == 'view':
                w, h = 'match_parent', 'wrap_content'
            if v.id in self.full_height.get(lay.name, ()) or self.row_player(lay, kids, v, cls_of) and not in_linear or (
                    'androidx.recyclerview.widget.RecyclerView' in self.index.chain(cls)
                    and any(PAGER_MANAGER.search(t) for t in self.users.get(lay.name, ()))):
                w, h = 'match_parent', 'match_parent'
            if row:
                w = 'wrap_content' if w == 'match_parent' else w
            if holder == FLEX and v.id in getattr(lay, 'tick_rows', ()):
                # a tick row is a line of its own in a flowing screen (tick_rows)
                w = 'match_parent'
            more, inner = ['android:layout_marginEnd="8dp"'] if row else [], bounded and h == 'match_parent'
            if row and holder == LINEAR and self.comment_field(lay, v, cls, lay.name in self.bars):
                more.append('android:layout_weight="1"')
            if bounded and in_linear and self.is_filler(lay, kids, v, cls_of):
                w, h, more, inner = 'match_parent', '0dp', ['android:layout_weight="1"'], True
            elif bounded and in_linear and filled and 'adds' in self.uses.get(lay.name, {}).get(v.id, ()) and \
                    not HEADER_BOX.search(v.id):
                # a box the code adds views to would take the list's space: it gets a fixed height
                h = ADDED_HEIGHT
            elif bounded and not in_linear and self.is_filler(lay, kids, v, cls_of):
                w, h, inner = 'match_parent', 'match_parent', True
            elif in_linear and h == 'match_parent':
                h = 'wrap_content'
            need = lay.parent_cls.get(v.id)
            if need and (holder is None or need not in self.index.chain(holder)):
                ww = 'match_parent' if w == 'match_parent' else 'wrap_content'
                hh = h if h in ('match_parent', '0dp') else 'wrap_content'
                name, el = self.element(need, None, indent, lay.name, ww, hh, more)
                el[-1] += '>'
                out += el + self.group(lay, kids, v.id, cls, v.id, indent + 4, w,
                                       'match_parent' if hh == '0dp' else h, cls_of, inner) + \
                    [pad + '</%s>' % name]
                continue
            out += self.group(lay, kids, v.id, cls, v.id, indent, w, h, cls_of, inner, more=more)
        return out

    def off_backdrop(self, lay, views):
        """views without the ones written over a picture box among them (picture_backdrops, on_backdrop)."""
        over = self.backdrops.get(lay.name, {})
        ids = {v.id for v in views}
        if not ids & set(over):
            return views
        tops = {next((a for a in [w] + ancestors(lay, w) if a in ids), None) for ws in over.values() for w in ws}
        return [v for v in views if v.id not in tops - set(over)]

    def on_backdrop(self, lay, kids, v, cls_of, indent):
        """A picture box (picture_backdrops) filling a frame behind the views it holds the picture for, which stand
        one below another over it: the box shows the night background where its picture is not drawn. Below a title bar
        the code puts under the status bar (bars_below_status), the words keep the room of both bars (24dp and 48dp)."""
        pad = ' ' * indent
        tops = []
        for w in self.backdrops[lay.name][v.id]:
            top = next((a for a in [w] + ancestors(lay, w) if lay.parent.get(a) == lay.parent.get(v.id)), None)
            if top and lay.views[top] not in tops:
                tops.append(lay.views[top])
        tops.sort(key=lambda x: list(lay.views).index(x.id))
        return [pad + '<FrameLayout', pad + '    android:layout_width="match_parent"',
                pad + '    android:layout_height="wrap_content">', ''] + \
            self.group(lay, kids, v.id, cls_of[v.id], v.id, indent + 4, 'match_parent', 'match_parent', cls_of,
                       more=['android:background="@color/dn_bg_night"']) + \
            ['', pad + '    <LinearLayout', pad + '        android:layout_width="match_parent"',
             pad + '        android:layout_height="wrap_content"'] + [pad + '        ' + BAR_CLEAR] * (
                lay.name in self.status_bars) + [pad + '        android:orientation="vertical">'] + \
            self.children(lay, kids, tops, cls_of, indent + 8, LINEAR) + \
            [pad + '    </LinearLayout>', pad + '</FrameLayout>']

    @staticmethod
    def _save(name, lines):
        path = os.path.join(LAYOUT_DIR, name + '.xml')
        text = '\n'.join(lines) + '\n'
        if not os.path.exists(path) or open(path, encoding='utf-8').read() != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(text)


# code that sets a layout manager (a read such as `layoutManager as LinearLayoutManager` does not count)
LAYOUT_MANAGER_SET = re.compile(r'setLayoutManager\s*\(|(?:\.|^\s*)layoutManager\s*=(?!=)', re.M)


FRAGMENT_CONTAINER = re.compile(r'\.(?:replace|add)\s*\(\s*' + R_ID[R_ID.index('R'):] + r'\s*,')
PAGER_MANAGER = re.compile(r'new\s+ViewPagerLayoutManager\s*\(')


def full_height_views(index, users):
    """Views that fill their screen: a fragment container (the id a FragmentTransaction adds or replaces a
    fragment in)."""
    out = defaultdict(set)
    for name, texts in users.items():
        for t in texts:
            out[name].update(FRAGMENT_CONTAINER.findall(t))
    return out


def refresh_holds_fragment(index, layouts, users):
    """A screen with no list whose refresh layout holds nothing: the refresh layout holds the screen's fragment
    container (VisualVideoFeedActivity pulls to refresh the feed page it shows in fragment_container), so the page
    gets the screen's height instead of half of it beside an empty refresh layout. Returns the number placed."""
    count = 0
    for lay in layouts.values():
        chain = {v: index.chain(index.usable(x.cls)[0]) for v, x in lay.views.items() if not x.include}
        held = set(lay.parent.values())
        refresh = [v for v, c in chain.items() if any(k in c for k in REFRESH) and v not in held]
        if len(refresh) != 1 or any(k in c for c in chain.values() for k in LISTS):
            continue
        boxes = set(FRAGMENT_CONTAINER.findall(users_text(users, lay.name))) & set(chain)
        if len(boxes) == 1:
            count += place(lay, refresh[0], boxes.pop())
    return count


def bottom_bars(layouts):
    """The layouts a screen (activity_, fragment_) includes as its bottom bar: an <include> whose id or layout
    names a bottom or footer (view_bottom_bar: footer_detail_share)."""
    return {v.include for name, lay in layouts.items() if re.match(r'(activity|fragment)_', name)
            for v in lay.views.values() if v.include and order_key(v) == 2}


COLLAPSING = 'com.google.android.material.appbar.CollapsingToolbarLayout'


def header_spacers(layouts, users):
    """{layout: ids}: the empty holder_ views whose height the code sets to its header's (the topic page's
    holder_content_view and holder_top_view, the event page's holder_view), on a screen whose CollapsingToolbarLayout
    holds nothing but such spacers. There the header's rows lie in the screen's stack, so a spacer as tall as them
    would only push them and the list below the display: it is written gone."""
    out = {}
    for name, lay in layouts.items():
        if getattr(lay, 'twin_block', None):
            continue  # its header's rows lie over the screen (nest_twin_blocks): the spacer keeps the list below them
        holders = [v for v in lay.views.values() if not v.include and re.match(r'holder_', v.id)
                   and v.id not in lay.parent.values()]
        bars = [v for v in lay.views.values() if not v.include and v.cls and v.cls.endswith('CollapsingToolbarLayout')]
        if not holders or not bars or any(p in [b.id for b in bars] and vid not in [h.id for h in holders]
                                          for vid, p in lay.parent.items()):
            continue
        text = '\n'.join(users.get(name, ()))
        sized = set()
        for v in holders:
            fields = {camel(v.id)} | set(re.findall(r'@Bind\(\s*R\.id\.%s\s*\)\s*(?:@\w+\s*)*[\w.<>]+\s+(\w+)\s*;'
                                                  % v.id, text))
            for f in fields:
                for m in re.finditer(r'(\w+)\s*=\s*(?:\([\w.]+\)\s*)?(?:this\.)?%s\s*\.\s*getLayoutParams\(\)' % f, text):
                    if re.search(r'\b%s\.height\s*=(?!=)' % m.group(1), text[m.end():m.end() + 1500]):
                        sized.add(v.id)
        if sized:
            out[name] = sized
    return out


def block_start(text, pos):
    """The position of the '{' that opens the innermost brace block holding pos (0 when there is none)."""
    depth, start = 0, pos
    while start > 0 and depth >= 0:
        start -= 1
        depth += {'}': 1, '{': -1}.get(text[start], 0)
    return start


def braced(text, pos):
    """The text from the first '{' at or after pos to its matching '}'."""
    i = text.find('{', pos)
    if i < 0:
        return ''
    depth = 0
    for j in range(i, len(text)):
        depth += {'{': 1, '}': -1}.get(text[j], 0)
        if depth == 0:
            return text[i:j + 1]
    return text[i:]


def scroll_faded(layouts, users):
    """{layout: ids}: the views a screen's code fades as its list scrolls (setAlpha in onScrolled, or in a method of
    the same file that onScrolled calls): ColumnListActivity's title block, back icon and top title. They are the
    list's header, drawn over the list's top, so they stand above the list (headers_over_lists)."""
    out = {}
    for name, lay in layouts.items():
        if not re.match(r'(activity|fragment)_', name):
            continue
        ids = set()
        for t in users.get(name, ()):
            for m in re.finditer(r'\bvoid\s+onScrolled\s*\(', t):
                body = braced(t, m.end())
                bodies = [body] + [braced(t, n.end()) for call in set(re.findall(r'\b(\w+)\s*\(', body))
                                   for n in re.finditer(r'\bvoid\s+%s\s*\(' % call, t)]
                for b in bodies:
                    for f in set(re.findall(r'\b(\w+)\s*\.\s*setAlpha\s*\(', b)):
                        ids |= bound_ids(f, t, ())
        ids &= set(lay.views)
        if ids:
            out[name] = ids
    return out


def sheet_layouts(index, users):
    """The layouts a file inflates with no parent where it makes a bottom sheet dialog (a class whose chain holds
    BottomSheetDialog) and sets its content: the dialog puts the view in its sheet, which the code makes taller than
    the views (ShareBottomDialog's 324dp), so they sit at the sheet's bottom, at the screen's bottom."""
    sheets = {fq.rsplit('.', 1)[-1] for fq in index.src.types if BOTTOM_SHEET in index.chain(fq)}
    out = set()
    for p, s in index.src.files.items():
        made = set(re.findall(r'\bnew\s+(\w+)\s*\(', s)) & sheets
        if made and re.search(r'\.\s*setContentView\s*\(', s):
            out.update(re.findall(r'\binflate\s*\(\s*' + R_LAYOUT + r'\s*,\s*null\s*[,)]', s))
    return out


def sized_heads(layouts, users):
    """{layout: ids}: the groups of a screen whose height the code sets through their layout params to the screen's
    or the data's header height (the moment topic page's rel_head, its media header as tall as the topic's cover):
    on a screen with a list such a header lies behind the list, whose own header keeps a spacer as tall
    (view_placeholder), rather than in the screen's stack, where it would leave the list no height."""
    out = {}
    for name, lay in layouts.items():
        if not re.match(r'(activity|fragment)_', name):
            continue
        text = '\n'.join(users.get(name, ()))
        for vid in set(lay.parent.values()) & set(lay.views):
            fields = {camel(vid)} | set(re.findall(r'@Bind\(\s*R\.id\.%s\s*\)\s*(?:@\w+\s*)*[\w.<>]+\s+(\w+)\s*;'
                                                % vid, text))
            for f in fields:
                for m in re.finditer(r'(\w+)\s*=\s*(?:\([\w.]+\)\s*)?(?:this\.)?%s\s*\.\s*getLayoutParams\(\)' % f, text):
                    # as tall as the screen or the header the data gives, not a bar's fixed height
                    if re.search(r'\b%s\.height\s*=(?!=)[^;]*(?:Screen|Header)Height\b' % m.group(1),
                                 text[m.end():m.end() + 1500]):
                        out.setdefault(name, set()).add(vid)
    return out


def see_through_dialogs(index):
    """The layouts of the app's dialogs that their base makes full width at the screen's bottom on a clear window
    (com.galnera.dialog.BaseDialog with isFullWidth() true: ShareCustomDialog's share sheet): the window shows nothing
    of its own, so the layout's root has the page background, else the sheet's words lie over the screen's words."""
    out = set()
    for fq, p in index.src.types.items():
        if index.src.is_left_out(p) or 'com.galnera.dialog.BaseDialog' not in index.chain(fq)[1:]:
            continue
        body = own_body(strip_comments(index.src.files[p]), fq.rsplit('.', 1)[-1])
        if re.search(r'\bisFullWidth\s*\(\s*\)\s*\{\s*return\s+true\s*;', body):
            out.update(re.findall(STRONG[0], re.sub(r'\s*\.\s*', '.', body)))
    return out


def builder_dialogs(index, layouts):
    """The layout a dialog's Builder inflates in create(), fills view by view and sets as the dialog's content (the
    app's AlertDialog: title, message, then its buttons) stands its views in the order create() finds them, one below
    another (the buttons side by side), on the page background: the dialog's window (DialogStyle) is clear, and its
    binding lists the views by name (the title last, under the buttons). Marks the layouts for the writer."""
    for fq, p in index.src.types.items():
        if index.src.is_left_out(p) or 'android.app.Dialog' not in index.chain(fq)[1:]:
            continue
        t = re.sub(r'\s*\.\s*', '.', strip_comments(index.src.files[p]))
        builder = re.search(r'\bclass\s+Builder\b', t)
        if not builder or not re.search(r'\.setContentView\(\s*layout\b', t[builder.end():]):
            continue
        for name in set(re.findall(R_LAYOUT, t[builder.end():])) & set(layouts):
            lay = layouts[name]
            order = [m.group(3) for m in FIND.finditer(t[builder.end():]) if m.group(3) in lay.views]
            lay.views = OrderedDict((vid, lay.views[vid]) for vid in
                                    list(OrderedDict.fromkeys(order)) + [v for v in lay.views if v not in order])
            lay.builder_dialog = True


def drawer_layouts(index):
    """The layouts a hand-written screen includes as its DrawerLayout's drawer (an <include> given a layout_gravity in a
    layout whose root is a DrawerLayout: activity_main's include_menu_view, the news menu): the drawer slides over the
    screen's content and DrawerLayout draws nothing behind it, so the drawer's root has the page background, else the
    menu's words lie over the news list."""
    out = set()
    for p in glob.glob(os.path.join(LAYOUT_DIR, '*.xml')):
        raw = open(p, encoding='utf-8').read()
        text = re.sub(r'<\?.*?\?>|<!--.*?-->', '', raw, flags=re.S)
        root = re.search(r'<([\w.]+)', text)
        if MARK in raw or not root or 'androidx.drawerlayout.widget.DrawerLayout' not in index.chain(root.group(1)):
            continue
        for inc in re.findall(r'<include\b([^>]*)>', text):
            name = re.search(r'\blayout="@layout/(\w+)"', inc)
            if name and re.search(r'android:layout_gravity="(?:start|end|left|right)"', inc):
                out.add(name.group(1))
    return out


def full_page_layouts(index):
    """The rows of a list paged a screen at a time: the layouts that the adapters made beside a
    ViewPagerLayoutManager inflate fill the list's height."""
    out, adapters = set(), set()
    for p, s in index.src.files.items():
        if not PAGER_MANAGER.search(s):
            continue
        for adapter in set(re.findall(r'new\s+(\w+Adapter)\s*\(', s)):
            for fq, path in index.src.types.items():
                if fq.rsplit('.', 1)[-1] == adapter:
                    adapters.add(path)
                    out.update(re.findall(R_LAYOUT, index.src.files[path]))
    # a row that other adapters inflate too (a shared default row) keeps its own height
    for p, s in index.src.files.items():
        if p not in adapters and 'Adapter' in os.path.basename(p):
            out -= set(re.findall(R_LAYOUT, s))
    return out


def order_key(v):
    """Bars, headers, tab strips and a page's back and publish buttons first, bottoms and footers last, the rest as the code lists them."""
    n = (v.id or v.include or '').lower()
    if re.search(r'title_bar|titlebar|toolbar|status_bar|header|^top|_top_bar|top_layout|head$|'
                 r'(^|_)tabs?(_?layout)?$|^tab_?layout|(^|_)back$|^(text|tv|btn)_publish$', n):
        return 0
    if re.search(r'bottom|footer', n):
        return 2
    return 1


# ---------------------------------------------------------------- main

def known_ids_of_bindings(layouts):
    out = set()
    for name in layouts:
        out |= layout_ids(layouts, name)
    return out


def unused_binding(src, layout):
    """True when no code outside the binding classes names the layout's binding class."""
    binding = ''.join(w[:1].upper() + w[1:] for w in layout.split('_')) + 'Binding'
    return not any(not p.startswith(BINDING_DIR) for p in src.users(binding))


def row_root_by_params(index, binders, layouts):
    """A binding gives its root's field name only (multiStateLayout), which the ids multiStateLayout and
    multi_state_layout both give; a view of the other id that a holder binds and whose params it casts to a list's
    LayoutParams (ReviewPageViewHolder's multi_state_layout in item_review_page, given the page's height) is the row
    itself: the root carries its id, so that the holder finds the root and not a new view inside it."""
    count = 0
    for b in binders:
        host = host_file(index, b.path, b.host_names[0])
        if not host or 'ayoutParams' not in index.src.files[host]:
            continue
        raw = index.src.files[host]
        t = re.sub(r'\s*\.\s*', '.', strip_comments(raw))
        casts = [(m.group(1), m.group(2)) for m in PARAMS_CAST[0].finditer(t)] + \
            [(m.group(2), m.group(1)) for m in PARAMS_CAST[1].finditer(t)]
        for typ, recv in casts:
            name = re.search(r'(\w+)[!?]*$', recv)
            vid = b.fields.get(name.group(1)) if name else None
            if not vid or not any(k in index.chain(index.resolve(typ, raw)) for k in LISTS):
                continue
            for ln in b.layouts:
                lay = layouts.get(ln)
                if lay and lay.root_id and vid != lay.root_id and camel(vid) == camel(lay.root_id) \
                        and lay.root_id not in lay.views:
                    lay.root_id = vid
                    lay.views.pop(vid, None)
                    count += 1
    return count


def include_binder_parts(index, binders, layouts, with_binding):
    """A binder the code attaches to a view it inflates (v = View.inflate(.., R.layout.L, ..); b = new B();
    b.attachView(v)) where L, fixed by its binding class, holds part of the binder's views and another such layout
    holds exactly the rest (MomentHottestDetailHeadBinder: binder_moment_hottest_detail holds its head,
    fragment_moment_hottest_title its title): L includes that one with no id, as view binding leaves such an include
    out of its class. Returns the number of layouts given an include."""
    by_name = {b.host_names[-1]: b for b in binders}
    count = 0
    for path, raw in index.src.files.items():
        if 'attachView(' not in raw or '$$ViewBinder' in path:
            continue
        t = strip_comments(raw)
        for m in re.finditer(r'\b(\w+)\.attachView\(\s*(\w+)\s*\)', t):
            made = [a for a in re.finditer(r'\b%s\s*=\s*new\s+(\w+)\s*\(' % m.group(1), t[:m.start()])]
            view = [a for a in re.finditer(r'\b%s\s*=\s*[^;=]*inflate\([^;]*R\.layout\.(\w+)' % m.group(2), t[:m.start()])]
            b = by_name.get(made[-1].group(1)) if made else None
            n = view[-1].group(1) if view else None
            if not b or n not in with_binding:
                continue
            # views the binder itself added to L (it is attached there) are not L's own
            added = getattr(layouts[n], 'binder_added', set()) & set(b.views)
            ids, have = set(b.views), layout_ids(layouts, n) - added
            missing = ids - have
            fits = [k for k in with_binding if k != n and missing and layout_ids(layouts, k) == missing]
            if have and have < ids and len(fits) == 1 and fits[0] not in layouts[n].merge_includes:
                layouts[n].merge_includes.append(fits[0])
                for vid in added & missing:
                    layouts[n].views.pop(vid, None)
                count += 1
    return count


def include_binder_own_layout(index, hosts, binders, layouts):
    """A binder attached to a page's view that is the root of the layout the binder names for itself
    (HXUserCenterFloatViewBinder on fragment_user_center's cl_float_scribe_all, its layout_user_center_float), where
    another binder of the page finds one of that layout's ids too (UserProfileViewBinder's tv_follow, the header's
    follow label): the view is an <include> of the binder's layout, so that the id stands twice, once in each part.
    The binder's views leave the page but for those the others find; the include starts gone where the binder shows
    it itself (shows_itself). Returns the number of includes."""
    count = 0
    for b in binders:
        host = host_file(index, b.path, b.host_names[0])
        names = set(re.findall(R_LAYOUT, hosts.text(host))) if host else ()
        for ln, p in getattr(b, 'attach', ()):
            own = [m for m in names if m in layouts and m != ln and layouts[m].root_id == p]
            others = {v for o in binders if o is not b and ln in o.layouts for v in o.views}
            if len(own) != 1 or p not in layouts[ln].views or not others & set(layouts[own[0]].views):
                continue
            layouts[ln].views[p] = View(p, None, own[0])
            for vid in set(b.views) - others - {p}:
                layouts[ln].views.pop(vid, None)
            if shows_itself(hosts.text(host)):
                layouts[ln].hidden_includes = getattr(layouts[ln], 'hidden_includes', set()) | {p}
            count += 1
    return count


def shows_itself(t):
    """Whether a binder makes its own view visible when it is wanted and does nothing where it already shows
    (HXUserCenterFloatViewBinder.showFloatView slides the float bar in): the view starts gone."""
    for m in re.finditer(r'\b(\w+)\s*=\s*(?:this\.)?getView\(\)\s*;', t):
        body = method_around(t, m.start())
        if re.search(r'\b%s\.getVisibility\(\)\s*==\s*View\.VISIBLE\b' % m.group(1), body) and \
                re.search(r'\b%s\.setVisibility\(\s*View\.VISIBLE\s*\)' % m.group(1), body):
            return True
    return False


def binder_order(index, src, binders, layouts, with_binding):
    """A view-binding class lists its layout's views by name (ActivityLogInBinding: agreement ... password_all ...
    username_all), which says nothing of where a form's fields sit; where the code never uses that class and one
    ButterKnife binder of the screen finds two or more edit fields of the layout instead, it lists them as the code
    declares them (LoginActivity: login_title, username_all, password_all, forget_password, log_in_button), so the
    binder's views take its order among the places they hold and the rest stay where they are. Returns the number
    of layouts reordered."""
    count = 0
    for name in with_binding:
        own = [b for b in binders if name in b.layouts]
        if len(own) != 1 or not unused_binding(src, name) or \
                sum('android.widget.EditText' in index.chain(c) for c in own[0].views.values()) < 2:
            continue
        lay = layouts[name]
        ids = list(lay.views)
        order = [vid for vid in own[0].views if vid in lay.views]
        if len(order) < 2 or [vid for vid in ids if vid in own[0].views] == order:
            continue
        it = iter(order)
        lay.views = OrderedDict((vid, lay.views[next(it) if vid in own[0].views else vid]) for vid in ids)
        lay.views = OrderedDict((v.id, v) for v in lay.views.values())
        count += 1
    return count


def attach_order(index, binders, layouts):
    """A feed holder that attaches its author row's binder first and then the rest one by one (moment2's
    BaseMomentFeedHolder: header, text, comments, bottom bar, video, pictures, vote, live hint) says the order of the
    row's parts, which binders listed by file name lose (the bottom bar and comments above the author row). Each
    attached binder's views in the layout take the holder's order among the places they hold, except that a binder
    named for the bottom (MomentBottomBinder) follows the others and one the holder attaches only under a condition
    (the comments, left out for two origins) comes last; the rest stay where they are. A holder attaching another
    binder first (MomentDetailHeaderBinder: vote, then header, then pictures before text) is left alone. Returns
    the number of layouts reordered."""
    count = 0
    attaching = [p for p, raw in index.src.files.items() if '.attachView(' in raw]
    for name, lay in layouts.items():
        here = [b for b in binders if name in b.layouts]
        names = {b.host_names[-1] for b in here}
        for host in [host_file(index, h.path, h.host_names[0]) for h in here] + \
                holders_attaching(index, name, names, attaching):
            t = strip_comments(index.src.files[host]) if host else ''
            rank = {}
            for m in re.finditer(r'\b(\w+)\.attachView\(\s*(\w+)\s*\)', t):
                made = list(re.finditer(r'\b%s\s*=\s*new\s+(\w+)\s*\(' % m.group(1), t[:m.start()]))
                cls = made[-1].group(1) if made else None
                if cls in names and cls not in rank:
                    depth = t[:m.start()].count('{') - t[:m.start()].count('}')
                    rank[cls] = (depth, len(rank))
            if len(rank) < 2 or not min(rank, key=lambda c: rank[c][1]).endswith('HeaderBinder'):
                continue
            top = min(d for d, _ in rank.values())
            rank = {c: (2 if d > top else 1 if 'Bottom' in c else 0, i) for c, (d, i) in rank.items()}
            ids = list(lay.views)
            key = {}
            for b in here:
                for vid in b.views:
                    if b.host_names[-1] in rank and vid in lay.views:
                        key[vid] = min(key.get(vid, (9, 99)), rank[b.host_names[-1]])
            order = sorted((vid for vid in ids if vid in key), key=lambda v: (key[v], ids.index(v)))
            it = iter(order)
            new = [next(it) if vid in key else vid for vid in ids]
            if new != ids:
                lay.views = OrderedDict((vid, lay.views[vid]) for vid in new)
                count += 1
            break
    return count


def holders_attaching(index, name, names, attaching):
    """The sources, among those calling attachView, that name the layout and build two or more of the named binders:
    a list adapter's holder that has no ButterKnife binder of its own (TouristMomentAdapter's TouristMomentHolder on
    item_tourist_moment: header, text, pictures, video), whose order attach_order reads after the binders' own files."""
    return [p for p in attaching if 'R.layout.' + name + ')' in index.src.files[p]
            and sum(('new %s(' % n) in index.src.files[p] for n in names) >= 2]


def text_after_header(index, binders, layouts):
    """A body text binder, one whose code lays its text out with a StaticLayout to fold it behind an expand link
    (MomentTextContentBinder's tv_content), and that lies below the views of the header binder of its package placed
    in the same layout (MomentHeaderBinder's author row) moves up to right after them, as a feed holder attaches the
    two one after the other; binders are otherwise listed by file name, which put the text below the pictures, the
    video and the live hint, off a moment's detail page. Returns the number of layouts reordered."""
    count = 0
    for name, lay in layouts.items():
        here = [b for b in binders if name in b.layouts]
        for t in here:
            host = host_file(index, t.path, t.host_names[0])
            if not host or 'new StaticLayout(' not in strip_comments(index.src.files[host]):
                continue
            heads = [h for h in here if h.host_names[-1].endswith('HeaderBinder')
                     and os.path.dirname(h.path) == os.path.dirname(t.path)]
            head_ids = {vid for h in heads for vid in h.views}
            ids = list(lay.views)
            moved = [vid for vid in t.views if vid in lay.views and vid not in head_ids]
            at = [i for i, vid in enumerate(ids) if vid in head_ids]
            if not moved or not at or ids.index(moved[0]) < at[-1]:
                continue   # a text already above the header's last view stays where it is
            new = [v for v in ids[:at[-1] + 1] if v not in moved] + moved + \
                [v for v in ids[at[-1] + 1:] if v not in moved]
            if new != ids:
                lay.views = OrderedDict((vid, lay.views[vid]) for vid in new)
                count += 1
    return count


def list_sections(index, layouts, uses):
    """A row that is one section of a list of sections (its own list of rows and a "more" link the code listens on, not
    an icon, held by none: the search's result blocks, item_search_result_article) reads from its title down: the list,
    the word for an empty list and the more link stand last, in that order, below the title and its tags (listed by id,
    each block's title was drawn under its rows)."""
    for name, lay in layouts.items():
        if lay.merge or not name.startswith('item_'):
            continue
        free = [v for v, x in lay.views.items() if v not in lay.parent and not x.include]
        lists = [v for v in free if any(k in index.chain(index.usable(lay.views[v].cls)[0]) for k in LISTS)]
        mores = [v for v in free if 'more' in v.split('_') and 'click' in uses.get(name, {}).get(v, ())
                 and 'android.widget.ImageView' not in index.chain(index.usable(lay.views[v].cls)[0])]
        if len(lists) != 1 or len(mores) != 1:
            continue
        tail = lists + [v for v in free if 'empty' in v.split('_')] + mores
        lay.views = OrderedDict((vid, lay.views[vid]) for vid in [v for v in lay.views if v not in tail] + tail)


def add_binder_views(index, src, layouts, users, pairs):
    """Adds each binder's views to the layouts given for it; its host's code becomes a user of them."""
    for b, names in pairs:
        host = host_file(index, b.path, b.host_names[0])
        for name in names:
            lay = layouts[name]
            have = layout_ids(layouts, name)
            for vid, cls in b.views.items():
                if vid not in have:
                    lay.add(View(vid, cls))
                    lay.__dict__.setdefault('binder_added', set()).add(vid)
                elif vid in lay.views and not lay.views[vid].include and unused_binding(src, name) \
                        and cls not in index.chain(lay.views[vid].cls or VIEW):
                    # the screen binds through ButterKnife, not the binding class: its type wins
                    lay.views[vid].cls = cls
            lay.origin.append(os.path.basename(b.path)[:-5])
            if host:
                users[name].append(src.files[host])


def build():
    src = Sources()
    index = ClassIndex(src)
    known_ids = set()
    layout_names = set()
    for p, s in src.files.items():
        known_ids.update(re.findall(R_ID, s))
        if not p.startswith(BINDING_DIR):
            layout_names.update(re.findall(R_LAYOUT, re.sub(r'\s*\.\s*', '.', s)))
    layouts = parse_bindings(index, known_ids)
    for name, lay in missing_bindings(index, known_ids).items():
        layouts.setdefault(name, lay)
    with_binding = set(layouts)
    binders = parse_binders(index)
    assign_binders(index, binders, layouts)
    constant_layout_holders(index, binders, layouts)
    for name in sorted(layout_names - set(layouts)):
        lay = layouts[name] = Layout(name)
        lay.root_cls = LINEAR
        lay.origin.append('code')
    users = defaultdict(list)
    row_root_by_params(index, binders, layouts)
    add_binder_views(index, src, layouts, users, [(b, b.layouts) for b in binders])
    build.ordered = binder_order(index, src, binders, layouts, with_binding)
    # binders attached to a view of another layout: their views go there too (nest_sub_views puts them inside it)
    hosts = Hosts(index)
    more = []
    for b in binders:
        b.attach = attach_targets(hosts, binders, layouts, b)
        new = [ln for ln in OrderedDict.fromkeys(ln for ln, _ in b.attach) if ln not in b.layouts]
        b.layouts += new
        more.append((b, new))
    add_binder_views(index, src, layouts, users, more)
    build.parts = include_binder_parts(index, binders, layouts, with_binding)
    build.own_parts = include_binder_own_layout(index, hosts, binders, layouts)
    build.attached = attach_order(index, binders, layouts)
    build.texts = text_after_header(index, binders, layouts)
    defined = set()
    for name in layouts:
        defined |= layout_ids(layouts, name)
    # ids of the libraries' own views (a dialog's design_bottom_sheet) are not views of our layouts
    lib_ids = set()
    for rtxt in glob.glob(os.path.join(ROOT, 'target', 'aar', '*', 'R.txt')):
        lib_ids.update(re.findall(r'^int id (\w+)', open(rtxt, encoding='utf-8').read(), re.M))
    defined |= lib_ids - known_ids_of_bindings(layouts)
    looked, through = code_lookups(index, layouts, lambda n: n in layouts, binders)
    for name, views in looked.items():
        lay = layouts[name]
        have = layout_ids(layouts, name)
        for vid, cls in views.items():
            if vid not in have and vid not in lib_ids and \
                    ((name, vid) in through or name not in with_binding or vid not in defined):
                lay.add(View(vid, cls))
    nested = nest_sub_views(index, binders, layouts)
    hand_offs = list(setter_hand_offs(index, layouts, hosts))
    build.params = params_parents(index, binders, layouts) + params_through_setters(hand_offs) + \
        stub_in_inflated_parent(index, hosts, layouts)
    for p, s in src.files.items():
        for name in set(re.findall(R_LAYOUT, re.sub(r'\s*\.\s*', '.', s))):
            if name in layouts:
                users[name].append(s)
    for name in layouts:
        binding = ''.join(w[:1].upper() + w[1:] for w in name.split('_')) + 'Binding'
        for p in src.users(binding):
            if not p.startswith(BINDING_DIR):
                users[name].append(src.files[p])
    build.uses = view_uses(index, layouts, binders, users)
    filled_by_name(index, layouts, users, build.uses)
    anchor_hall_lists(index, hosts, layouts, build.uses)
    disabled_by_keeper(index, hosts, layouts, build.uses)
    list_sections(index, layouts, build.uses)
    related_block_titles(layouts, build.uses)
    builder_dialogs(index, layouts)
    nested += label_in_button(index, layouts, build.uses, users)
    nested += button_text_group(index, layouts, build.uses, users)
    nested += word_of_painted_button(index, layouts, build.uses, users)
    nested += debug_box(index, layouts, build.uses)
    nested += panel_in_content(index, layouts, build.uses, users)
    nested += sized_panel(index, layouts, users)
    nested += bar_over_page(index, layouts, users)
    for name, ids in shown_by_id_list(index, hosts, layouts, users).items():
        layouts[name].start_gone = ids
    nested += part_boxes(index, layouts, build.uses, users)
    nested += nest_by_use(index, layouts, build.uses)
    nested += nest_in_shown_group(index, layouts, build.uses)
    nested += labels_in_blocks(layouts, build.uses)
    nested += shown_with_fills(index, layouts, binders)
    nested += nest_in_side_box(index, layouts)
    nested += nest_twin_blocks(index, layouts, users)
    nested += slide_overlays(index, layouts, build.uses, users)
    nested += tick_rows(index, layouts, users)
    nested += header_in_collapsing(index, layouts, users)
    nested += refresh_holds_fragment(index, layouts, users)
    nested += header_in_bare_toolbar(index, layouts)
    nested += parts_in_handed_box(index, hand_offs)
    nested += pager_in_page_box(index, hand_offs)
    nested += expanded_twins(index, layouts)
    nested += shown_choice_panels(index, layouts, users)
    return index, layouts, binders, users, known_ids, nested


def main():
    report = '--report' in sys.argv
    index, layouts, binders, users, known_ids, nested = build()
    os.makedirs(LAYOUT_DIR, exist_ok=True)
    for p in glob.glob(os.path.join(LAYOUT_DIR, '*.xml')):
        if os.path.splitext(os.path.basename(p))[0] not in layouts and MARK in open(p, encoding='utf-8').read():
            os.unlink(p)
    writer = Writer(index, layouts, users, build.uses)
    kept = 0
    for name in sorted(layouts):
        path = os.path.join(LAYOUT_DIR, name + '.xml')
        if os.path.exists(path) and MARK not in open(path, encoding='utf-8').read():
            kept += 1
            continue
        writer.write(layouts[name])
    defined = set()
    for name in layouts:
        defined |= layout_ids(layouts, name)
    ids = sorted(known_ids - defined)
    with open(os.path.join(RES, 'values', 'ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n%s\n<!-- Ids the code names that no layout defines. -->\n'
                '<resources>\n' % MARK)
        for i in ids:
            f.write('    <item name="%s" type="id" />\n' % i)
        f.write('</resources>\n')
    print('gen_res: %d layouts (%d kept as hand-written), %d ids in layouts, %d in values/ids.xml'
          % (len(layouts), kept, len(defined), len(ids)))
    print('gen_res: %d layouts name a base class for a missing one (%d uses of %d classes)'
          % (len(writer.fallback_layouts), sum(writer.fallbacks.values()), len(writer.fallbacks)))
    print('gen_res: %d views written inside the sub-view the code finds them in' % nested)
    print('gen_res: %d views marked to sit in the layout class their params are cast to' % build.params)
    print('gen_res: %d layouts take the order their binder lists their views in' % build.ordered)
    print('gen_res: %d layouts include the part of their binder that another layout holds' % build.parts)
    print('gen_res: %d layouts include a binder\'s own layout where another binder finds its ids too' % build.own_parts)
    print('gen_res: %d layouts place their binders\' views in the order their holder attaches them' % build.attached)
    print('gen_res: %d layouts put a folding body text after its header binder\'s views' % build.texts)
    unplaced = [os.path.basename(b.path)[:-5] for b in binders if not b.layouts]
    print('gen_res: %d of %d ButterKnife binders placed in a layout' % (len(binders) - len(unplaced), len(binders)))
    for n in writer.notes:
        print('gen_res: ' + n)
    if report:
        print('missing classes written as a base (uses):')
        for fq, n in writer.fallbacks.most_common():
            print('  %5d %s -> %s' % (n, fq, index.usable(fq)[0]))
        print('binders with no layout found: ' + ' '.join(sorted(unplaced)))


if __name__ == '__main__':
    main()

#!/usr/bin/env python3
"""Android libraries and resources for the Maven build, with Debian's aapt v1 (API 29 framework).

Usage: python3 tools/aapt_link.py <basedir>   (run in generate-sources, after copy-dependencies put
every AAR into target/aar-files and the sources were synced into target/src)

1. unzips each AAR to target/aars/<name>/ and extracts its classes.jar and libs/*.jar into target/classes;
2. fixes aapt2-only XML in those unpacked copies (logged in target/aapt/res-fixups.log);
3. builds target/aapt/framework-stub.apk: framework names newer than API 29 with their real ids;
4. links the app res and all AAR res into target/aapt/resources.ap_ (command and output in target/aapt);
5. writes the app R.java and one R.java per library package into target/src;
6. writes the Robolectric test_config.properties.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_ALL = os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/'
                                 'android-all-15-robolectric-14663667-2.jar')


def read(path):
    with open(path, encoding='utf-8') as f:
        return f.read()


def write(path, text):
    """Writes text, leaving an identical file untouched (keeps its time stamp for incremental compiles)."""
    if os.path.exists(path) and read(path) == text:
        return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def files_key(*dirs):
    """Fingerprint of every file under dirs, or of the file itself (path, size, mtime)."""
    h = hashlib.sha1()
    for d in dirs:
        if os.path.isfile(d):
            st = os.stat(d)
            h.update(f'{d} {st.st_size} {st.st_mtime_ns}\n'.encode())
        for root, subdirs, names in sorted(os.walk(d)):
            subdirs.sort()
            for n in sorted(names):
                st = os.stat(os.path.join(root, n))
                h.update(f'{root}/{n} {st.st_size} {st.st_mtime_ns}\n'.encode())
    return h.hexdigest()


def manifest_package(path):
    m = re.search(r'<manifest\b[^>]*?\spackage="([^"]+)"', read(path), re.S)
    return m and m.group(1)


def xml_files(res_dir, prefix=''):
    return sorted(glob.glob(f'{res_dir}/{prefix}*/*.xml'))


# ---------------------------------------------------------------- 1. unpack AARs
def unpack(aar, dest, classes):
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    for jar in [f'{dest}/classes.jar'] + sorted(glob.glob(f'{dest}/libs/*.jar')):
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for e in z.namelist():
                base = e.rsplit('/', 1)[-1]
                if (e.endswith('/') or base == 'module-info.class' or e == 'META-INF/MANIFEST.MF'
                        or (e.startswith('META-INF/') and base.upper().endswith(('.SF', '.RSA', '.DSA', '.EC')))):
                    continue
                z.extract(e, classes)


# ---------------------------------------------------------------- 2. fixes for aapt2-only XML
ATTR_RE = re.compile(r'<attr\b([^>]*?)(/>|>(.*?)</attr>)', re.S)
NAME_RE = re.compile(r'\sname="([^"]+)"')


def fix_res(res_dirs, app_res, log):
    """Rewrites the AAR res copies in res_dirs; app_res is only read (its attrs come first)."""
    def note(path, what):
        log.append(f'{os.path.relpath(path)}: {what}')

    macros = {name: value.strip() for d in res_dirs for p in xml_files(d, 'values')
              for name, value in re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', read(p), re.S)}

    def inline(text):   # macro values may name other macros
        for _ in range(10):
            text, n = re.subn(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            if not n:
                break
        return text

    defined = {}        # attr name -> definition; the first one wins (app res first, then -S order)
    if app_res:
        for p in xml_files(app_res, 'values'):
            fix_attrs(read(p), defined, lambda what: None)

    for d in res_dirs:
        for p in xml_files(d):
            text = old = read(p)
            folder = os.path.basename(os.path.dirname(p))
            for m in sorted(set(re.findall(r'@macro/([\w.]+)', text))):
                note(p, f'inlined @macro/{m}')
            text = inline(text)
            if folder.startswith('values'):
                text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
                for m in re.findall(r'<macro\s+name="([^"]+)"', text):
                    note(p, f'deleted macro {m}')
                text = re.sub(r'\s*<macro\b[^>]*?(/>|>.*?</macro>)', '', text, flags=re.S)
                for m in re.findall(r'<id\s+name="([^"]+)"', text):
                    note(p, f'<id name="{m}"/> -> <item type="id">')
                text = re.sub(r'<id(\s+name="[^"]+"\s*)(/>|>\s*</id>)', r'<item type="id"\1/>', text)

                def fraction(m):
                    note(p, f'fraction dimen {m.group(1)} -> format="fraction"')
                    return f'<item type="dimen" format="fraction" name="{m.group(1)}">{m.group(2)}</item>'
                text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[\d.]+%p?)\s*</dimen>', fraction, text)
                text = fix_attrs(text, defined, lambda what: note(p, what))
            elif folder.startswith(('layout', 'xml')) and '@id/' in text:
                note(p, '@id/ -> @+id/')
                text = text.replace('@id/', '@+id/')
            if text != old:
                write(p, text)


def fix_attrs(text, defined, note):
    def attr(whole, attrs, body, styleable=None):
        name = NAME_RE.search(attrs).group(1)
        if name.startswith('android:'):
            if styleable is None:
                return whole
            if name in seen:
                note(f'styleable {styleable}: dropped duplicate {name}')
                return ''
            seen.add(name)
            if whole != f'<attr name="{name}"/>':
                note(f'styleable {styleable}: plain <attr name="{name}"/>')
            return f'<attr name="{name}"/>'
        if not ('format=' in attrs or (body or '').strip()):
            return whole
        key = (sorted(re.findall(r'(\w+)="([^"]*)"', attrs)), ' '.join((body or '').split()))
        if name in defined:
            same = key == defined[name]
            note(f'attr {name} already defined by an earlier res dir: dropped this '
                 + ('identical definition' if same else f'DIFFERING definition {" ".join(whole.split())}'))
            return f'<attr name="{name}"/>' if styleable else ''
        defined[name] = key
        return whole

    def one(m):
        if not m.group(1):
            return attr(m.group(5), m.group(6), m.group(8))
        seen.clear()
        return m.group(1) + ATTR_RE.sub(lambda a: attr(a.group(0), a.group(1), a.group(3), m.group(2)),
                                        m.group(3)) + m.group(4)
    seen = set()
    return re.sub(r'(<declare-styleable\b[^>]*?\sname="([^"]+)"[^>]*>)(.*?)(</declare-styleable>)|('
                  + ATTR_RE.pattern + ')', one, text, flags=re.S)


# ---------------------------------------------------------------- 3. framework names newer than API 29
def used_framework_names(res_dirs):
    names = set()
    for d in res_dirs:
        for p in xml_files(d):
            text = read(p)
            names.update(re.findall(r'@\+?android:(\w+)/([\w.]+)', text))
            names.update(('attr', n) for n in re.findall(r'\?android:(?:attr/)?(\w+)', text))
            names.update(('attr', n) for n in re.findall(r'[\s<]android:(\w+)=', text))
            names.update(('attr', n) for n in re.findall(r'\sname="android:(\w+)"', text))
    return names


def framework_names():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x\w+ android:(\w+)/([\w.]+):', out))


def public_ids(types):
    """{(type, name): id} from android.R$<type> of the android-all jar (style names with '.' as '_')."""
    out = subprocess.run(['javap', '-constants', '-cp', ANDROID_ALL] + [f'android.R${t}' for t in sorted(types)],
                         capture_output=True, text=True).stdout
    ids, kind = {}, None
    for line in out.splitlines():
        m = re.match(r'public final class android\.R\$(\w+)', line)
        if m:
            kind = m.group(1)
        m = re.match(r'\s*public static final int (\w+) = (-?\d+);', line)
        if m and kind:
            ids[(kind, m.group(1))] = int(m.group(2)) & 0xffffffff
    return ids


def build_stub(names, ids, aapt_dir):
    stub = f'{aapt_dir}/stub'
    shutil.rmtree(stub, ignore_errors=True)
    public, values = [], []
    for t, n in sorted(names):
        rid = ids.get((t, n.replace('.', '_')))
        if rid is None:
            continue
        public.append(f'  <public type="{t}" name="{n}" id="0x{rid:08x}"/>')
        values.append({'attr': f'  <attr name="{n}"/>',
                       'style': f'  <style name="{n}" parent=""/>',
                       'id': f'  <item type="id" name="{n}"/>',
                       'color': f'  <color name="{n}">#000000</color>',
                       'dimen': f'  <dimen name="{n}">0dp</dimen>',
                       'string': f'  <string name="{n}"></string>',
                       'integer': f'  <integer name="{n}">0</integer>',
                       'bool': f'  <bool name="{n}">false</bool>',
                       'drawable': f'  <drawable name="{n}">#00000000</drawable>',
                       }.get(t, f'  <item type="{t}" name="{n}">@null</item>'))
    write(f'{stub}/AndroidManifest.xml', '<manifest package="android"/>\n')
    write(f'{stub}/res/values/public.xml', '<resources>\n' + '\n'.join(public) + '\n</resources>\n')
    write(f'{stub}/res/values/values.xml', '<resources>\n' + '\n'.join(values) + '\n</resources>\n')
    r = subprocess.run(['aapt', 'package', '-f', '-x', '-M', f'{stub}/AndroidManifest.xml', '-S', f'{stub}/res',
                        '-F', f'{aapt_dir}/framework-stub.apk'], capture_output=True, text=True)
    if r.returncode:
        sys.exit('aapt_link: building the framework stub failed:\n' + r.stdout + r.stderr)
    return len(public)


MISSING_RES = [  # aapt messages naming a missing framework resource
    (r"No resource found that matches the given name[^\n]*?'@\+?android:(\w+)/([\w.]+)'", None),
    (r"No resource found that matches the given name: attr '\??android:(?:attr/)?(\w+)'", 'attr'),
    (r'unable to find attribute android:(\w+)', 'attr'),
    (r"No resource identifier found for attribute '(\w+)' in package 'android'", 'attr'),
]


def missing_names(log):
    found = set()
    for pattern, t in MISSING_RES:
        for m in re.findall(pattern, log):
            found.add(m if t is None else (t, m))
    return found


# ---------------------------------------------------------------- 5. R classes
def read_r_txt(path):
    """[(java type, res type, name, value)] from an R.txt."""
    rows = []
    for line in read(path).splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            rows.append(tuple(parts))
    return rows


def write_library_r(path, package, symbols):
    out = [f'/* Generated by tools/aapt_link.py: ids from the app R.txt. */\npackage {package};\n\npublic final class R {{']
    for res_type in sorted({s[1] for s in symbols}):
        out.append(f'  public static final class {res_type} {{')
        for jtype, _, name, value in sorted(s for s in symbols if s[1] == res_type):
            out.append(f'    public static {jtype} {name} = {value};')
        out.append('  }')
    write(path, '\n'.join(out) + '\n}\n')


# ---------------------------------------------------------------- main
def main(base):
    os.chdir(base)
    target = 'target'
    aars_dir, aapt_dir, classes = f'{target}/aars', f'{target}/aapt', f'{target}/classes'
    manifest, app_res, assets = 'src/main/AndroidManifest.xml', 'src/main/res', 'src/main/assets'
    if not os.path.exists(manifest):
        sys.exit(f'aapt_link: {manifest} is missing')
    app_res = app_res if os.path.isdir(app_res) else None
    assets = assets if os.path.isdir(assets) else None
    os.makedirs(aapt_dir, exist_ok=True)
    aar_files = sorted(glob.glob(f'{target}/aar-files/*.aar'))
    names = [os.path.basename(a)[:-4] for a in aar_files]

    # 1+2. unpack and fix, redone as a whole when the AARs, this script or the app's values change
    key = hashlib.sha1((read(__file__) + files_key(*aar_files) + ''.join(
        files_key(d) for d in glob.glob(f'{app_res}/values*'))).encode()).hexdigest() if aar_files else ''
    stamp = f'{aars_dir}/.stamp'
    if not (os.path.exists(stamp) and read(stamp) == key and os.path.isdir(classes)):
        shutil.rmtree(aars_dir, ignore_errors=True)
        for aar, name in zip(aar_files, names):
            unpack(aar, f'{aars_dir}/{name}', classes)
        log = []
        fix_res([f'{aars_dir}/{n}/res' for n in names if os.path.isdir(f'{aars_dir}/{n}/res')], app_res, log)
        write(f'{aapt_dir}/res-fixups.log', '\n'.join(log) + '\n')
        write(stamp, key)
        print(f'aapt_link: unpacked {len(names)} AARs, {len(log)} res fixes (target/aapt/res-fixups.log)')
    lib_res = [f'{aars_dir}/{n}/res' for n in names if os.path.isdir(f'{aars_dir}/{n}/res')]
    res_dirs = ([app_res] if app_res else []) + lib_res

    # 3+4. stub and link, redone when any input changed
    app_pkg = manifest_package(manifest)
    r_java = f'{aapt_dir}/r-java'
    cmd = (['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
            '-I', FRAMEWORK, '-I', f'{aapt_dir}/framework-stub.apk']
           + [a for d in res_dirs for a in ('-S', d)] + (['-A', assets] if assets else [])
           + ['-m', '-J', r_java, '--output-text-symbols', aapt_dir, '-F', f'{aapt_dir}/resources.ap_'])
    app_pkg_path = app_pkg.replace('.', '/')
    link_key = hashlib.sha1((key + ' '.join(cmd) + files_key(manifest, *(d for d in (app_res, assets) if d)))
                            .encode()).hexdigest()
    link_stamp = f'{aapt_dir}/.stamp'
    if (os.path.exists(link_stamp) and read(link_stamp) == link_key and os.path.exists(f'{aapt_dir}/R.txt')
            and os.path.exists(f'{r_java}/{app_pkg_path}/R.java')):
        print('aapt_link: resources up to date')
    else:
        if os.path.exists(link_stamp):
            os.remove(link_stamp)
        wanted = used_framework_names(res_dirs) - framework_names()
        ids = public_ids({t for t, _ in wanted} | {'attr'})
        write(f'{aapt_dir}/aapt-command.txt', ' '.join(cmd) + '\n')
        shutil.rmtree(r_java, ignore_errors=True)
        os.makedirs(f'{r_java}/{app_pkg_path}')   # aapt -J fails unless the package folder exists
        for _ in range(20):   # names aapt still reports missing go into the stub, then link again
            count = build_stub(wanted, ids, aapt_dir)
            r = subprocess.run(cmd, capture_output=True, text=True)
            write(f'{aapt_dir}/aapt.log', r.stdout + r.stderr)
            more = missing_names(r.stdout + r.stderr) - wanted
            if r.returncode == 0 or not more:
                break
            ids.update(public_ids({t for t, _ in more}))
            wanted |= more
        if r.returncode:
            tail = (r.stdout + r.stderr).splitlines()[-40:]
            sys.exit('aapt_link: aapt package failed (target/aapt/aapt.log):\n' + '\n'.join(tail))
        write(link_stamp, link_key)
        print(f'aapt_link: linked {len(res_dirs)} res dirs, {count} framework names in the stub')

    # 5. R classes into target/src, every run (files whose text did not change are left alone)
    write(f'{target}/src/{app_pkg_path}/R.java', read(f'{r_java}/{app_pkg_path}/R.java'))
    final = {(j, t, n): v for j, t, n, v in read_r_txt(f'{aapt_dir}/R.txt')}
    libs = {}
    for n in names:
        r_txt, lib_manifest = f'{aars_dir}/{n}/R.txt', f'{aars_dir}/{n}/AndroidManifest.xml'
        pkg = os.path.exists(lib_manifest) and manifest_package(lib_manifest)
        if os.path.exists(r_txt) and pkg and pkg != app_pkg:
            libs.setdefault(pkg, set()).update((j, t, s) for j, t, s, _ in read_r_txt(r_txt))
    written = []
    for pkg, symbols in sorted(libs.items()):
        found = [(j, t, s, final[(j, t, s)]) for j, t, s in symbols if (j, t, s) in final]
        if found:
            written.append(f'{target}/src/{pkg.replace(".", "/")}/R.java')
            write_library_r(written[-1], pkg, found)
    listing = f'{aapt_dir}/library-r-files.txt'   # remove R classes of libraries no longer present
    for old in (read(listing).split() if os.path.exists(listing) else []):
        if old not in written and os.path.exists(old):
            os.remove(old)
    write(listing, '\n'.join(written) + '\n')

    # 6. Robolectric config
    b = os.getcwd()
    write(f'{target}/generated-test-resources/robolectric/com/android/tools/test_config.properties',
          f'android_merged_manifest={b}/{manifest}\nandroid_merged_assets={b}/src/main/assets\n'
          f'android_resource_apk={b}/{aapt_dir}/resources.ap_\nandroid_custom_package={app_pkg}\n')


if __name__ == '__main__':
    main(sys.argv[1] if len(sys.argv) > 1 else '.')

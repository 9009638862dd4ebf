#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aar and makes R with Debian's aapt.

Each AAR's classes go to target/classes (on both compilers' class path and on the test class path), its res/ and
manifest to target/aar-x/<name>. aapt (v1) then makes R for the app and for each library package, and the resource
package that Robolectric reads. The libraries' values files are first brought to what aapt v1 reads."""
import glob, os, re, shutil, subprocess, sys, zipfile

target = sys.argv[1] if len(sys.argv) > 1 else 'target'
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out, gen, x = f'{target}/classes', f'{target}/generated-sources/r', f'{target}/aar-x'
for d in (gen, x):
    shutil.rmtree(d, ignore_errors=True)
os.makedirs(out, exist_ok=True)
os.makedirs(gen)


def fix_values(path):
    with open(path, encoding='utf-8') as f:
        text = f.read()
    # AAPT2's <macro>: put each value where it is used
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    # aapt v1 takes no <id name="x"/>
    text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
    # the framework it reads (API 29) has no android:lStar
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    # a dimension given as a fraction,
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    # and as a plain number
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+)</dimen>', r'<item type="dimen" name="\1" format="float">\2</item>', text)
    # a framework attribute is not given a format again
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)
    return macros


res_args, packages = [], set()
for aar in sorted(glob.glob(f'{target}/aar/*.aar')):
    d = f'{x}/{os.path.basename(aar)[:-4]}'
    zipfile.ZipFile(aar).extractall(d)
    for jar in [f'{d}/classes.jar'] + glob.glob(f'{d}/libs/*.jar'):
        if os.path.exists(jar):
            zipfile.ZipFile(jar).extractall(out)
    if os.path.isdir(f'{d}/res'):
        # the framework aapt reads is API 29: resources for API 30 and later name what it doesn't have
        for qualified in glob.glob(f'{d}/res/*-v*'):
            version = re.search(r'-v(\d+)$', qualified)
            if version and int(version.group(1)) >= 30:
                shutil.rmtree(qualified)
        macros = {}
        for values in glob.glob(f'{d}/res/values*/*.xml'):
            macros.update(fix_values(values))
        for path in glob.glob(f'{d}/res/**/*.xml', recursive=True):
            with open(path, encoding='utf-8') as f:
                text = f.read()
            new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
            # an id used before the line that defines it: aapt v1 wants it defined where it is used
            new = new.replace('"@id/', '"@+id/') if '/layout' in path else new
            if new != text:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(new)
        res_args += ['-S', f'{d}/res']
    if os.path.exists(f'{d}/R.txt') and os.path.getsize(f'{d}/R.txt'):
        with open(f'{d}/AndroidManifest.xml', encoding='utf-8') as f:
            packages.add(re.search(r'package="([^"]+)"', f.read()).group(1))

# A style whose parent (named, or implied by its dotted name) no library defines any more gets none, as AAPT2 allows
all_values = glob.glob(f'{base}/src/main/res/values*/*.xml') + glob.glob(f'{x}/*/res/values*/*.xml')
styles = set()
for path in all_values:
    with open(path, encoding='utf-8') as f:
        styles.update(re.findall(r'<style name="([^"]+)"', f.read()))


def parent_of(m):
    name, parent = m.group(1), m.group(3)
    if parent is None:
        implied = name.rsplit('.', 1)[0] if '.' in name else None
        return m.group(0) if implied is None or implied in styles else f'<style name="{name}" parent=""'
    wanted = parent.split('/')[-1]
    if not parent or parent.startswith(('@android:', 'android:', '@*android:')) or wanted in styles:
        return m.group(0)
    return f'<style name="{name}" parent=""'


for path in all_values:
    if path.startswith(x):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        new = re.sub(r'<style name="([^"]+)"(\s+parent="([^"]*)")?', parent_of, text)
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)

subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
                '-M', f'{base}/src/main/AndroidManifest.xml', '-S', f'{base}/src/main/res', *res_args,
                '-A', f'{base}/src/main/assets',
                '-I', '/usr/share/android-framework-res/framework-res.apk',
                '-J', gen, '-F', f'{target}/resources.ap_', '--extra-packages', ':'.join(sorted(packages))],
               check=True)
# androidx.core reads ColorStateListItem_android_lStar: give it the index of the app attribute lStar
for r in glob.glob(f'{gen}/**/R.java', recursive=True):
    with open(r, encoding='utf-8') as f:
        text = f.read()
    new = re.sub(r'^(\s*public static int )ColorStateListItem_lStar\s*=\s*([^;]*);',
                 r'\g<0>\n\1ColorStateListItem_android_lStar = \2;', text, flags=re.M)
    if new != text:
        with open(r, 'w', encoding='utf-8') as f:
            f.write(new)

#!/usr/bin/env python3
"""Build step run by the pom before compiling.

1. Stages the sources: src/main/java and stubs/ are copied into target/staged.
2. Unpacks each aar of target/aars: its classes.jar into target/classes (with its Kotlin module file,
   so that Kotlin sources see the aar's top-level functions), its resources (with the three changes
   that aapt 1 needs) into target/aar/<name>/res.
3. Runs Debian's aapt over src/main/res and the aars' resources: R for the app and for each aar's
   package into target/generated-sources/r, and the resource apk target/resources.ap_ that
   Robolectric loads (src/test/resources/com/android/tools/test_config.properties).
"""
import os
import re
import shutil
import subprocess
import zipfile
import xml.etree.ElementTree as ET

ROOT = os.getcwd()
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def stage():
    staged = os.path.join(TARGET, 'staged')
    shutil.rmtree(staged, ignore_errors=True)
    for top in ('src/main/java', 'stubs'):
        for folder, _, names in os.walk(os.path.join(ROOT, top)):
            for name in names:
                path = os.path.relpath(os.path.join(folder, name), ROOT)
                out = os.path.join(staged, os.path.relpath(path, top))
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copyfile(path, out)


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

    def attr(m):
        tag = m.group(0)
        return re.sub(r'\s+format="[^"]*"', '', tag) if 'name="android:' in tag else tag

    def styleable(m):
        return re.sub(r'<attr\b[^>]*>', attr, m.group(0))
    return re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)


def unpack_aar(aar, classes):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(TARGET, 'aar', name)
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    jar = os.path.join(out, 'classes.jar')
    if os.path.exists(jar):
        with zipfile.ZipFile(jar) as z:
            for entry in z.namelist():
                if not entry.startswith('META-INF/') or entry.endswith('.kotlin_module'):
                    z.extract(entry, classes)
    package = ET.parse(os.path.join(out, 'AndroidManifest.xml')).getroot().get('package')
    res = os.path.join(out, 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        return package, None
    for folder, _, names in os.walk(res):
        for name in names:
            path = os.path.join(folder, name)
            if not name.endswith('.xml'):
                continue
            with open(path, encoding='utf-8') as f:
                text = f.read()
            kind = os.path.basename(folder)
            if kind.startswith('values'):
                text = fix_values(text)
            elif kind.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            with open(path, 'w', encoding='utf-8') as f:
                f.write(text)
    return package, res


def main():
    stage()
    classes = os.path.join(TARGET, 'classes')
    os.makedirs(classes, exist_ok=True)
    packages, resources = [], []
    aars = os.path.join(TARGET, 'aars')
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if name.endswith('.aar'):
            package, res = unpack_aar(os.path.join(aars, name), classes)
            if res:
                packages.append(package)
                resources.append(res)
    generated = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(generated, ignore_errors=True)
    os.makedirs(generated)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
               '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res']
    for res in resources:
        command += ['-S', res]
    command += ['-I', FRAMEWORK, '-J', generated, '--extra-packages', ':'.join(packages),
                '-F', os.path.join(TARGET, 'resources.ap_')]
    subprocess.run(command, check=True)


if __name__ == '__main__':
    main()

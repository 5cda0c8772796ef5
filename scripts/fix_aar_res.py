#!/usr/bin/env python3
"""Copies each unpacked AAR's res/ to target/aar-res/<name>/ in the form that Debian's aapt (v1) reads:
<id name=".."/> becomes <item type="id" .../>, a fraction <dimen> an <item>, <macro> values are put in place of their @macro/ references,
and an attr listed twice in one declare-styleable is listed once, with no
format of its own for an android: attr, and none that API 29 lacks; a dotted style whose implicit parent no library has gets parent="".
"""
import os, re, shutil, subprocess, sys

target = sys.argv[1]
aars, out = os.path.join(target, 'aars'), os.path.join(target, 'aar-res')
macros, styles = {}, set()
framework_attrs = set(re.findall(r'android:attr/(\w+)', subprocess.run(
    ['aapt', 'dump', 'resources', sys.argv[2]], capture_output=True, text=True).stdout))
macro_re = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')
todo = []
for name in sorted(os.listdir(aars)):
    if name == 'media':  # its notification layouts name core resources that core 1.13 no longer has
        continue
    if name == 'support-compat':  # only its classes (ARouter's ActivityCompat); its res repeats androidx.core's
        continue
    res = os.path.join(aars, name, 'res')
    if not os.path.isdir(res) or not os.listdir(res) or os.path.isdir(os.path.join(out, name)):
        continue
    # Debian's framework-res is API 29: qualifiers for newer APIs name attrs and colours it lacks
    shutil.copytree(res, os.path.join(out, name),
                    ignore=lambda d, fs: [f for f in fs if re.search(r'-v(3\d|[4-9]\d)\b', f)])
    todo.append(os.path.join(out, name))
for root in todo:
    for d, _, files in os.walk(root):
        for f in files:
            if f.endswith('.xml') and os.path.basename(d).startswith('values'):
                text = open(os.path.join(d, f), encoding='utf-8').read()
                for m in macro_re.finditer(text):
                    macros[m.group(1)] = m.group(2).strip()
                styles.update(re.findall(r'<style name="([^"]+)"', text))


def styleable(m):
    seen, body = set(), []
    for line in m.group(2).splitlines(True):
        a = re.search(r'<attr[^>]*\sname="([^"]+)"', line)
        if a and '/>' in line and (a.group(1) in seen or a.group(1).startswith('android:')
                                   and a.group(1)[8:] not in framework_attrs):
            continue
        if a:
            seen.add(a.group(1))
            if a.group(1).startswith('android:'):
                line = re.sub(r'\s*format="[^"]*"', '', line)
        body.append(line)
    return m.group(1) + ''.join(body) + m.group(3)


def unmacro(v):
    for _ in range(10):
        v = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v)
    return v


for root in todo:
    for d, _, files in os.walk(root):
        for f in files:
            p = os.path.join(d, f)
            if not f.endswith('.xml'):
                continue
            s = open(p, encoding='utf-8').read()
            t = macro_re.sub('', s)
            if os.path.basename(d).startswith('layout'):
                t = t.replace('"@id/', '"@+id/')
            t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, t, flags=re.S)
            t = unmacro(t)
            t = re.sub(r'<style name="([^"]+)"(?![^>]*parent=)',
                       lambda m: m.group(0) + ('' if '.' not in m.group(1) or m.group(1).rsplit('.', 1)[0] in styles
                                               else ' parent=""'), t)
            if t != s:
                open(p, 'w', encoding='utf-8').write(t)

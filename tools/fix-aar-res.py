#!/usr/bin/env python3
"""Rewrite AAR values XML that aapt2 accepts but Debian's aapt (v1) rejects.
   usage: fix-aar-res.py RES_DIR...   (edits in place; run on unpacked copies only)
   - <id name="x"/>                      -> <item type="id" name="x"/>
   - the same attr twice in one declare-styleable -> keep the first
   - <attr name="android:x" format=".."/> -> drop the format (aapt: "already been defined")
   - "@id/x" in layouts etc. -> "@+id/x" (aapt does not accept forward references)
   - <macro name="m">v</macro> (aapt2 only, material >= 1.9): "@macro/m" replaced by v, macro dropped
   - android:lStar (API 31; framework-res here is API 29), used by androidx.core >= 1.7:
     dropped from declare-styleable ColorStateListItem (its app-namespace twin lStar stays; prepare-android.sh
     adds the field ColorStateListItem_android_lStar to R as an alias) and from color XML files
   - <dimen name="x">30%</dimen> -> <item name="x" type="dimen" format="fraction">30%</item>
   - resource folders for API 30+ (-v30, -v31, ...) are removed: they name framework resources that
     API 29's framework-res lacks; the lower-API variants serve instead
"""
import re, sys, pathlib, shutil

ID = re.compile(r'<id\s+name="([^"]+)"\s*(?:/>|>\s*</id>)')
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ANDROID_ATTR_FMT = re.compile(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")|(<attr\s+name="android:[^"]+")\s+format="[^"]*"')
FWD_ID = re.compile(r'="@id/')
ATTR = re.compile(r'\s*<attr\s+name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', re.S)

def dedupe(m):
    seen = set()
    def keep(a):
        n = a.group(1)
        if n in seen:
            return ''
        seen.add(n)
        return a.group(0)
    return m.group(1) + ATTR.sub(keep, m.group(2)) + m.group(3)

MACRO = re.compile(r'\s*<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
LSTAR_ATTR = re.compile(r'\s*<attr\s+name="android:lStar"\s*/>')
LSTAR_USE = re.compile(r'\s+android:lStar="[^"]*"')

NEW_API_DIR = re.compile(r'-v(3\d|[4-9]\d)$')

for res in sys.argv[1:]:
    for d in list(pathlib.Path(res).iterdir()):
        if d.is_dir() and NEW_API_DIR.search(d.name):
            shutil.rmtree(d)
    macros = {}
    for f in pathlib.Path(res).glob('values*/*.xml'):
        for m in MACRO.finditer(f.read_text(encoding='utf-8')):
            macros[m.group(1)] = m.group(2).strip()
    def expand(t):
        for _ in range(5):
            u = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
            if u == t:
                break
            t = u
        return t
    for f in pathlib.Path(res).glob('values*/*.xml'):
        s = f.read_text(encoding='utf-8')
        t = STYLEABLE.sub(dedupe, ID.sub(r'<item type="id" name="\1"/>', s))
        t = ANDROID_ATTR_FMT.sub(lambda m: (m.group(1) + m.group(2)) if m.group(1) else m.group(3), t)
        t = expand(MACRO.sub('', t)) if macros else t
        t = LSTAR_ATTR.sub('', t)
        t = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        if t != s:
            f.write_text(t, encoding='utf-8')
    for f in pathlib.Path(res).glob('*/*.xml'):
        if f.parent.name.startswith('values'):
            continue
        s = f.read_text(encoding='utf-8')
        t = LSTAR_USE.sub('', expand(FWD_ID.sub('="@+id/', s)) if macros else FWD_ID.sub('="@+id/', s))
        if t != s:
            f.write_text(t, encoding='utf-8')

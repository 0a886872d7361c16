#!/usr/bin/env python3
"""Writes values/zz_pinned_ids.xml into a copy of the res folder: declares every R.id of the committed R.java and
pins (<public>) each R.java entry whose resource exists there, so aapt gives it the committed number.
Usage: pin-ids.py path/to/R.java res-folder"""
import pathlib, re, sys

r_java, res = pathlib.Path(sys.argv[1]), pathlib.Path(sys.argv[2])
entries = []  # (type, field, id)
kind = None
for line in r_java.read_text(encoding='utf-8').splitlines():
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        kind = m.group(1)
        continue
    m = re.match(r'\s*public static int (\w+) = (-?\d+);', line)
    if m and kind:
        entries.append((kind, m.group(1), int(m.group(2))))

# What exists: files named by the resource, and names declared in values files.
present = {}
for f in res.rglob('*'):
    if not f.is_file():
        continue
    folder = f.parent.name.split('-')[0]
    if folder == 'values':
        for tag, name in re.findall(r'<(\w+)\s[^>]*?name="([^"]+)"', f.read_text(encoding='utf-8')):
            typ = {'item': None, 'declare-styleable': None}.get(tag, tag)
            if tag == 'item':
                t = re.search(r'<item\s[^>]*type="(\w+)"[^>]*name="%s"' % re.escape(name), f.read_text(encoding='utf-8'))
                typ = t.group(1) if t else None
            if typ:
                present.setdefault(typ, {})[name.replace('.', '_')] = name
    else:
        name = f.name.split('.')[0]
        present.setdefault(folder, {})[name] = name

out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
for kind, field, rid in entries:
    if kind == 'id':
        out.append(f'    <item type="id" name="{field}"/>')
        out.append(f'    <public type="id" name="{field}" id="0x{rid & 0xffffffff:08x}"/>')
    elif field in present.get(kind, {}):
        out.append(f'    <public type="{kind}" name="{present[kind][field]}" id="0x{rid & 0xffffffff:08x}"/>')
out.append('</resources>')
(res / 'values').mkdir(parents=True, exist_ok=True)
(res / 'values' / 'zz_pinned_ids.xml').write_text('\n'.join(out) + '\n', encoding='utf-8')

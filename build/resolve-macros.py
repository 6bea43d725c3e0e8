#!/usr/bin/env python3
"""Replaces each @macro/NAME reference in an AAR's res folder by the macro's value and drops the
<macro> definitions: Debian's aapt2 predates the macro resource type (material 1.12.0 uses it)."""
import glob, re, sys

res = sys.argv[1]
macros = {}
for path in glob.glob(res + "/values*/*.xml"):
    text = open(path).read()
    macros.update((name, value.strip()) for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    open(path, "w").write(re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text))

def resolve(value):
    while "@macro/" in value:
        value = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], value)
    return value

for path in glob.glob(res + "/**/*.xml", recursive=True):
    text = open(path).read()
    if "@macro/" in text:
        open(path, "w").write(resolve(text))

"""Mends the three things in library resources that Debian's aapt refuses (see README)."""
import os, re, sys

for base, _, files in os.walk(sys.argv[1]):
    for f in files:
        if not f.endswith(".xml"):
            continue
        path = os.path.join(base, f)
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
        if os.path.basename(base).startswith("layout"):
            new = re.sub(r'"@id/', '"@+id/', new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)

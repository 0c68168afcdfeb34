#!/usr/bin/env python3
"""Moves each staged .java file whose folder differs from its package (SelvoFen/Widgets/X.java in package
SelvoFen.widgets) into its package's folder: kotlinc finds Java sources by package folder, javac by the
file list. Usage: python3 .ci/package_folders.py <staged source root>   (after the sources are staged)"""
import os, re, sys


def place(root):
    """moves the files; returns {new path: old path}, both relative to root"""
    moved = {}
    for dp, _, fs in os.walk(root):
        for f in fs:
            if not f.endswith(".java"):
                continue
            old = os.path.relpath(os.path.join(dp, f), root)
            with open(os.path.join(root, old), encoding="utf-8", errors="replace") as fh:
                m = re.search(r"^\s*package\s+([\w.]+)\s*;", fh.read(), re.M)
            if not m:
                continue
            new = os.path.join(m.group(1).replace(".", "/"), f)
            if new != old and not os.path.exists(os.path.join(root, new)):
                moved[new] = old
    for new, old in moved.items():
        os.makedirs(os.path.dirname(os.path.join(root, new)), exist_ok=True)
        os.rename(os.path.join(root, old), os.path.join(root, new))
    return moved


if __name__ == "__main__":
    print(f"{len(place(sys.argv[1]))} Java files moved to their package's folder")

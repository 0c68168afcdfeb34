#!/usr/bin/env python3
"""Recomputes build-excludes.txt: the first commit's files that don't compile yet.

Starts from every file under src/main/java (plus stubs/java: a stand-in that needs a left-out class is left out too), compiles the
Kotlin files (with the Java files as sources to read) and then the Java files, leaves out each
file that has an error, and repeats until both compile. Each left-out file is listed under the
first missing name or error its compiler gave, as the reason. It runs `mvn clean generate-sources`
first (R.java from aapt, the AARs' classes in target/classes).
Usage: python3 .ci/excludes.py   (from the project's root)
"""
import glob, os, re, subprocess, sys, collections
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import package_folders

ROOT = os.getcwd()
SRC = "src/main/java"
HOME_M2 = os.path.expanduser("~/.m2/repository")
HAND = "kept out by hand:"
MOVED = {}  # staged path -> first-commit path, for the files staged under their package's folder


def sh(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)


def classpath():
    # a clean target/classes: the AARs' classes, and no app classes left from an earlier build
    r = sh(["mvn", "-q", "clean", "generate-sources", "dependency:build-classpath",
            "-Dmdep.outputFile=" + ROOT + "/target/cp.txt", "-DincludeScope=compile"])
    if r.returncode:
        sys.exit(r.stdout + r.stderr)
    return "target/classes:" + open("target/cp.txt").read().strip()


def kotlin_compiler():
    kv = re.search(r"<kotlin.version>([^<]+)<", open("pom.xml").read()).group(1)
    jars = [f"{HOME_M2}/org/jetbrains/kotlin/{a}/{kv}/{a}-{kv}.jar" for a in
            ("kotlin-compiler-embeddable", "kotlin-stdlib", "kotlin-script-runtime", "kotlin-daemon-embeddable")]
    jars += glob.glob(f"{HOME_M2}/org/jetbrains/kotlin/kotlin-reflect/*/kotlin-reflect-*[0-9].jar")[:1]
    jars += sorted(glob.glob(f"{HOME_M2}/org/jetbrains/annotations/*/annotations-*[0-9].jar"))[-1:]
    jars += glob.glob(f"{HOME_M2}/org/jetbrains/intellij/deps/trove4j/*/trove4j-*[0-9].jar")[:1]
    jars += sorted(glob.glob(f"{HOME_M2}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*[0-9].jar"))[-1:]
    return ":".join(jars)


def kotlin_plugins():
    """the compiler plugins the build gives kotlinc (kotlinx-serialization)"""
    kv = re.search(r"<kotlin.version>([^<]+)<", open("pom.xml").read()).group(1)
    return [f"-Xplugin={HOME_M2}/org/jetbrains/kotlin/kotlin-serialization-compiler-plugin-embeddable/{kv}/"
            f"kotlin-serialization-compiler-plugin-embeddable-{kv}.jar"]


ERR = re.compile(r"^(?:e: (?:file://)?)?(/?[^\s:]+\.(?:java|kt)):(\d+)(?::\d+)?:? (?:error: )?(.*)$")


def errors(out, staged):
    """file (relative to src) -> first error message"""
    res = {}
    lines = out.splitlines()
    for i, line in enumerate(lines):
        if not (line.startswith("e: ") or ": error:" in line):
            continue
        m = ERR.match(line)
        if not m:
            continue
        path = os.path.relpath(os.path.abspath(m.group(1)), staged)
        path = MOVED.get(path, path)
        msg = m.group(3).strip()
        if msg.startswith("cannot find symbol") or msg.startswith("package ") and msg.endswith("does not exist"):
            for nxt in lines[i + 1:i + 5]:
                s = re.search(r"symbol:\s+\w+ (\S+)", nxt)
                if s:
                    msg = "cannot find symbol " + s.group(1)
                    break
        res.setdefault(path, msg)
    return res


def importers(allfiles):
    """class name -> files that name it: imported, written out, or by its simple name in its package"""
    declared, imports = {}, collections.defaultdict(set)
    for f in allfiles:
        text = open(os.path.join(SRC, f), errors="replace").read()
        pkg = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
        pkg = pkg.group(1) + "." if pkg else ""
        names = {os.path.basename(f).rsplit(".", 1)[0]}
        if f.endswith(".kt"):
            names |= set(re.findall(r"^(?:\w+ )*(?:class|interface|object)\s+(\w+)", text, re.M))
        for n in names:
            declared.setdefault(pkg + n, set()).add(f)
        # comments and strings in one pass (a "//" inside a string is no comment); a class named in a string is no compile-time use
        code = re.sub(r"'(?:\\.|[^'\\\n])'|"+r'"(?:\\.|[^"\\\n])*"|//[^\n]*|/\*.*?\*/', lambda m: '""' if m.group().startswith('"') else " ", text, flags=re.S)
        # a simple name that a single-type import names is that class, not one of the same package
        imported = set(re.findall(r"^\s*import\s+(?:static\s+)?[\w.]*\.(\w+)\s*;?\s*$", code, re.M))
        for name in set(re.findall(r"[A-Za-z_][\w.]*", code)):
            parts = name.split(".")
            if len(parts) == 1 and name not in imported:  # a simple name: a class of the same package
                imports[pkg + name].add(f)
            for i in range(2, len(parts) + 1):  # a.b.C.D (imported or written out) names a.b.C too
                imports[".".join(parts[:i])].add(f)
    return declared, imports


def close_over_imports(reason, declared, imports, provided=frozenset()):
    """leaves out each file that names a class of a file left out, until none is left (a class that a
    stand-in in stubs/java declares stays named)"""
    byfile = collections.defaultdict(list)
    for name, fs in declared.items():
        for f in fs:
            byfile[f].append(name)
    todo = sorted(reason, reverse=True)  # in a fixed order, so that each run gives the same reasons
    while todo:
        f = todo.pop()
        for name in sorted(byfile.get(f, ())):
            if not declared[name] <= reason.keys() or name in provided:  # another copy of the class is still in, or a stand-in declares it
                continue
            for u in sorted(imports.get(name, ())):
                if u not in reason:
                    reason[u] = "names " + name + ", which is left out"
                    todo.append(u)


def stage(files, staged):
    subprocess.run(["rm", "-rf", staged])
    for f in files:
        dst = os.path.join(staged, f)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.link(os.path.join(ROOT, SRC, f), dst)


def main():
    cp = classpath()
    kc = kotlin_compiler()
    allfiles = sorted(os.path.relpath(p, SRC) for p in glob.glob(SRC + "/**/*", recursive=True)
                      if p.endswith((".java", ".kt")))
    # always compiled: the stand-ins and the R classes that aapt made
    extra = {os.path.relpath(p, d): p for d in ("stubs/java", "target/generated-sources/aapt")
             for p in glob.glob(d + "/**/*", recursive=True) if p.endswith((".java", ".kt"))}
    stubs = sorted(extra)
    stub_set = {s for s in stubs if extra[s].startswith("stubs/")}
    # groups whose reason starts with "kept out by hand:" (a second copy of a class, ...) stay as they are
    kept, group = {}, None
    for line in open("build-excludes.txt").read().splitlines():
        if line.startswith("# "):
            group = line[2:] if line.startswith("# " + HAND) else None
        elif line.strip() and group:
            kept.setdefault(group, []).append(line.strip().replace("$$", "$"))
    reason = {f: g for g, fs in kept.items() for f in fs}
    declared, imports = importers(allfiles)
    provided = set()
    for st in stub_set:
        pkg = re.search(r"^\s*package\s+([\w.]+)", open(extra[st], errors="replace").read(), re.M)
        provided.add((pkg.group(1) + "." if pkg else "") + os.path.basename(st).rsplit(".", 1)[0])
    close_over_imports(reason, declared, imports, provided)
    kotlin_words = {f: set(re.findall(r"\w+", open(os.path.join(SRC, f), errors="replace").read()))
                    for f in allfiles if f.endswith(".kt")}
    work = "target/excludes-work"
    os.makedirs(work, exist_ok=True)
    skip_kotlin = False
    while True:
        while not skip_kotlin:  # Kotlin until clean
            keep = [f for f in allfiles if f not in reason]
            staged = os.path.abspath(work + "/src")
            stage(keep, staged)
            for s in stubs:
                if s in reason:  # a stand-in that needs a first-commit class left out
                    continue
                dst = os.path.join(staged, s)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                if not os.path.exists(dst):
                    os.link(os.path.join(ROOT, extra[s]), dst)
            MOVED.clear()
            MOVED.update(package_folders.place(staged))
            kts = [os.path.join(staged, f) for f in keep if f.endswith(".kt")] + \
                  [os.path.join(staged, s) for s in stubs if s.endswith(".kt")]
            subprocess.run(["rm", "-rf", work + "/kout"])
            if not kts:
                break
            with open(work + "/kargs", "w") as fh:
                fh.write("\n".join(['-d', work + '/kout', '-cp', cp, '-jvm-target', '17', '-nowarn', '-Xnullability-annotations=@android.annotation:warn', '-no-stdlib',
                                    '-Xmulti-platform'] + kotlin_plugins() + [staged]))
            r = sh(["java", "-Xmx10g", "-cp", kc, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                    "@" + work + "/kargs"])
            errs = {f: m for f, m in errors(r.stdout + r.stderr, staged).items() if f.endswith(".kt")}
            errs = {f: m for f, m in errs.items() if f in allfiles or f in stub_set}
            print(f"kotlin: {len(kts)} files, {len(errs)} with errors, rc={r.returncode}", flush=True)
            if r.returncode == 0:
                break
            if not errs:
                print((r.stdout + r.stderr)[-3000:])
                sys.exit("kotlin failed without file errors")
            reason.update(errs)
            close_over_imports(reason, declared, imports, provided)
        where = {old: new for new, old in MOVED.items()}
        stub_paths = {where.get(s, s) for s in stubs}  # a stand-in may stand where a left-out file would
        for f in reason:  # what was left out is no source for javac to find either
            if where.get(f, f) not in stub_paths and os.path.exists(os.path.join(staged, where.get(f, f))):
                os.remove(os.path.join(staged, where.get(f, f)))
        javas = [os.path.join(staged, where.get(f, f)) for f in allfiles if f not in reason and f.endswith(".java")] + \
                [os.path.join(staged, where.get(s, s)) for s in stubs if s.endswith(".java") and s not in reason]
        with open(work + "/jargs", "w") as fh:
            fh.write("\n".join(javas))
        subprocess.run(["rm", "-rf", work + "/jout"])
        before = set(reason)
        r = sh(["javac", "-J-Xmx10g", "-proc:none", "-nowarn", "-Xmaxerrs", "1000000", "-XDshould-stop.ifError=FLOW",
                "-encoding", "UTF-8", "-implicit:none", "-d", work + "/jout", "-cp", work + "/kout:" + cp,
                "-sourcepath", staged, "@" + work + "/jargs"])
        errs = {f: m for f, m in errors(r.stdout + r.stderr, staged).items() if f in allfiles or f in stub_set}
        print(f"java: {len(javas)} files, {len(errs)} with errors, rc={r.returncode}", flush=True)
        for f in list(errs)[:3] if len(errs) < 4 else ():
            print(f"  {f}: {errs[f]}", flush=True)
        if r.returncode != 0 and not errs:
            print((r.stdout + r.stderr)[-3000:])
            sys.exit("javac failed without file errors")
        reason.update(errs)
        if not errs:
            break
        close_over_imports(reason, declared, imports, provided)
        # Kotlin needs another round only where a Kotlin file names a Java class just left out
        names = {os.path.basename(f)[:-5] for f in set(reason) - before}
        skip_kotlin = not any(names & words for f, words in kotlin_words.items() if f not in reason)
    groups = collections.defaultdict(list)
    for f, m in reason.items():
        m = m if m.startswith(HAND) else re.sub(r"\s+", " ", m)[:150]
        groups[m].append(f)
    with open("build-excludes.txt", "w") as fh:
        fh.write("# first-commit files kept out of the build for now, one Ant pattern per line under a '#' line\n"
                 "# that gives the reason: the first error the compiler gave. Made by .ci/excludes.py.\n"
                 f"# {len(reason)} of {len(allfiles)} files left out.\n")
        for m in sorted(groups, key=lambda k: (not k.startswith(HAND), -len(groups[k]), k)):
            fh.write(f"\n# {m}\n")
            fh.writelines(f.replace("$", "$$") + "\n" for f in sorted(groups[m]))  # Ant reads $$ as $
    print(f"left out {len(reason)} of {len(allfiles)}")


if __name__ == "__main__":
    main()

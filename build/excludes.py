#!/usr/bin/env python3
"""Keeps pom.xml's exclude list (what of src/main/java is not built yet) and README.md's list of it (run from the project root).
  excludes.py add PATH...     bring files/dirs (relative to src/main/java) into the build
  excludes.py drop PATH...    leave files/dirs out of the build again
  excludes.py list            print the excluded files (file level)
  excludes.py readme          rewrite README.md's "### Not yet built" list from the exclude list (less "Left out for good")
  excludes.py merge           after a git merge with pom.xml conflicted in the exclude list: included = union of
                          both sides' included files; the rest of the pom is taken from 'ours' (fix deps by hand)
"""
import os, re, sys, subprocess
ROOT = 'src/main/java'
BEGIN = '<fileset dir="${project.basedir}/src/main/java">'
END = '</fileset>'

def all_files():
    out = []
    for dp, dn, fn in os.walk(ROOT):
        for f in fn:
            out.append(os.path.relpath(os.path.join(dp, f), ROOT))
    return sorted(out)

def matches(f, pat):
    return f.startswith(pat[:-3] + '/') if pat.endswith('/**') else f == pat

def excluded_files(pom_text, files):
    pats = re.findall(r'<exclude name="([^"]+)"/>', section(pom_text))
    return {f for f in files if any(matches(f, p) for p in pats)}

def section(t):
    a = t.index(BEGIN) + len(BEGIN); b = t.index(END, a)
    return t[a:b]

def collapse(excl, files):
    incl = set(files) - excl
    out = []
    def walk(rel):
        full = os.path.join(ROOT, rel) if rel else ROOT
        for e in sorted(os.listdir(full)):
            r = os.path.join(rel, e) if rel else e
            if os.path.isdir(os.path.join(ROOT, r)):
                if not any(i.startswith(r + '/') for i in incl):
                    if any(x.startswith(r + '/') for x in excl): out.append(r + '/**')
                else:
                    walk(r)
            elif r in excl:
                out.append(r)
    walk('')
    return out

def write(pom_text, excl, files):
    pats = collapse(excl, files)
    body = '\n' + '\n'.join('                  <exclude name="%s"/>' % p for p in pats) + '\n                '
    a = pom_text.index(BEGIN) + len(BEGIN); b = pom_text.index(END, a)
    return pom_text[:a] + body + pom_text[b:]

def readme(t):
    pats = re.findall(r'<exclude name="([^"]+)"/>', t)
    r = open('README.md').read()
    m = re.search(r'### Left out for good\n(.*?)(?=\n### |\Z)', r, re.S)
    good = set()
    for line in re.findall(r'^- (.*)$', m.group(1) if m else '', re.M):
        good.update(re.findall(r'`([^`]+)`', line.split('`: ')[0] + '`'))
    files = all_files()
    prefixes = tuple(g.split('*')[0] for g in good if '*' in g)
    def left(p):
        isgood = lambda f: f in good or f.startswith(prefixes)
        return isgood(p) or (p.endswith('/**') and all(isgood(f) for f in files if f.startswith(p[:-2])))
    lst = '\n'.join('- `%s`: not yet built' % p for p in pats if not left(p))
    r = re.sub(r'### Not yet built\n.*?(?=\n### |\Z)', lambda _: '### Not yet built\n' + lst + '\n', r, flags=re.S)
    open('README.md', 'w').write(r)

def main():
    cmd, args = sys.argv[1], [a.rstrip('/') for a in sys.argv[2:]]
    files = all_files()
    if cmd == 'merge':
        ours = subprocess.run(['git', 'show', ':2:pom.xml'], capture_output=True, text=True).stdout
        theirs = subprocess.run(['git', 'show', ':3:pom.xml'], capture_output=True, text=True).stdout
        def tracked(rev):
            out = subprocess.run(['git', 'ls-tree', '-r', '--name-only', rev, ROOT], capture_output=True, text=True).stdout.split()
            return {os.path.relpath(x, ROOT) for x in out}
        in_ours, in_theirs = tracked('HEAD'), tracked('MERGE_HEAD')
        eo, et = excluded_files(ours, files), excluded_files(theirs, files)
        # a file one side does not have takes the other side's choice
        excl = {f for f in files if (f in eo or f not in in_ours) and (f in et or f not in in_theirs)}
        open('pom.xml', 'w').write(write(ours, excl, files))
        print('pom.xml: exclude list merged from both sides; check the rest against theirs with: git diff :3:pom.xml pom.xml')
        return
    t = open('pom.xml').read()
    if cmd == 'readme':
        readme(t); return
    excl = excluded_files(t, files)
    if cmd == 'list':
        print('\n'.join(sorted(excl))); return
    sel = {f for f in files for a in args if f == a or f.startswith(a + '/')}
    excl = excl - sel if cmd == 'add' else excl | sel
    open('pom.xml', 'w').write(write(t, excl, files))
    print('%d files excluded' % len(excl))

main()

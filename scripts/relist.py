#!/usr/bin/env python3
"""Compiles (mvn -o compile) again and again, adding to left-out.txt each first-commit file that fails,
with its first error as the reason, until the build is green. Use it after deleting the lines of files
you want to bring in: the ones that still fail go back on the list."""
import os, re, subprocess, sys

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
ERROR = re.compile(r'(?:file://)?\S*/target/src-main/(\S+?\.(?:kt|java))(?::\[?\d+[:,]\d+\]?)?:?\s*(?:error:)?\s*(.*)'
                   r'(\n\s+symbol:\s+(.*))?')
for round_ in range(40):
    run = subprocess.run(['mvn', '-q', '-B', '-o', 'compile'], capture_output=True, text=True)
    out = run.stdout + run.stderr
    if run.returncode == 0:
        print('green after', round_, 'rounds')
        sys.exit(0)
    errors = {}
    for m in ERROR.finditer(out):
        errors.setdefault('src/main/java/' + m.group(1), (m.group(2).strip() + ' ' + (m.group(4) or '')).strip())
    lines = open('left-out.txt').read().splitlines()
    listed = {line.split('\t')[0] for line in lines}
    new = [f for f in errors if f not in listed]
    if not new:
        print(out[-3000:])
        sys.exit(1)
    lines += [f"{f}\tdoes not compile: {errors[f][:150].replace(chr(9), ' ')}" for f in new]
    open('left-out.txt', 'w').write('\n'.join(sorted(lines)) + '\n')
    print('round', round_, 'listed', len(new), 'more', flush=True)

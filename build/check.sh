#!/usr/bin/env bash
# Compiles a private copy of the tree with nothing staged out (but the second copies), for seeing every
# compile error at once: build/check.sh DIR writes DIR/errors.txt. Not part of the build.
set -uo pipefail
src=$(cd "$(dirname "$0")/.." && pwd); dir=$1
mkdir -p "$dir"
tar -C "$src" --exclude=./target --exclude=./.git -cf - . | tar -C "$dir" -xf -
grep -E 'R\$id.java|CountdownMapper.kt|com/fondesa/' "$src/build/staged-out.txt" > "$dir/build/staged-out.txt"
cd "$dir" && mvn -B -o -q compile -Dmaven.main.skip=false > "$dir/build.log" 2>&1
grep -E '^(e: |\[ERROR\] /)' "$dir/build.log" | sed "s|$dir/target/staged-src/||;s|file://||" > "$dir/errors.txt"
echo "$(wc -l < "$dir/errors.txt") errors in $dir/errors.txt"

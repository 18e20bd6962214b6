#!/usr/bin/env bash
# Developer tool, not part of the build: builds a private copy of the tree so that several people can
# compile and test at once. build/check.sh DIR compiles (errors in DIR/errors.txt);
# build/check.sh DIR TESTS PORT runs the tests named (surefire -Dtest syntax) with the backend stand-in on PORT.
set -uo pipefail
src=$(cd "$(dirname "$0")/.." && pwd); dir=$1
rm -rf "$dir"; mkdir -p "$dir"
tar -C "$src" --exclude=./target --exclude=./.git -cf - . | tar -C "$dir" -xf -
cd "$dir"
if [ $# -ge 3 ]; then
  mvn -B -o -ntp test -Dtest="$2" -Dsurefire.failIfNoSpecifiedTests=false -Dbackend.url="http://127.0.0.1:$3" > "$dir/build.log" 2>&1
  grep -E 'Tests run:|FAIL|ERROR\]' "$dir/build.log" | grep -v '^\[ERROR\] *$' | head -40
  echo "full log: $dir/build.log; reports: $dir/target/surefire-reports"
else
  mvn -B -o -q compile > "$dir/build.log" 2>&1
  grep -E '^(e: |\[ERROR\] /)' "$dir/build.log" | sed "s|$dir/target/staged-src/||;s|file://||" > "$dir/errors.txt"
  echo "$(wc -l < "$dir/errors.txt") errors in $dir/errors.txt"
fi

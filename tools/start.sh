#!/usr/bin/env bash
# The start: the exchange stand-in on loopback, then the app under Robolectric from its launcher activity;
# prints the activity it reaches and saves target/screenshots/launcher.png.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=LaunchScreenshot -Dsurefire.failIfNoSpecifiedTests=false "$@"
grep -h -E '^(application|launcher activity|started|reached activity|saved)' target/surefire-reports/*LaunchScreenshot-output.txt 2>/dev/null || true
ls -l target/screenshots/launcher.png

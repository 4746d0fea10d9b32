#!/usr/bin/env bash
# Starts the app under Robolectric against the remote-config stand-in (see README); not a test.
# Native graphics (for the screenshot) run on x86_64 only.
set -euo pipefail
cd "$(dirname "$0")"
mode=LEGACY
[ "$(uname -m)" = x86_64 ] && mode=NATIVE
exec bash build.sh -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Drobolectric.graphicsMode=$mode

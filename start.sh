#!/usr/bin/env bash
# The start: serves stubs/server (the app-resources server's replacement) on this machine, then runs the app
# in Robolectric from its launcher activity (src/start/java/com/selmelor/virtualgirl/Launch.kt).
set -eu
cd "$(dirname "$0")"
port=$(python3 -c 'import socket; s = socket.socket(); s.bind(("127.0.0.1", 0)); print(s.getsockname()[1])')
python3 -m http.server "$port" --bind 127.0.0.1 --directory stubs/server >/dev/null 2>&1 &
server=$!
trap 'kill $server' EXIT
mvn -B -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false -Dvirtualgirl.api.url="http://127.0.0.1:$port"

#!/bin/bash
# Starts the backend replacement on 127.0.0.1, then the app's launcher under Robolectric pointed at
# it; prints the screen's visible texts and writes target/screenshot.png.
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${PORT:-8083}
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test
java -cp "target/test-classes:$(cat target/classpath.txt)" -Dstub.port="$PORT" stubserver.MarketServer &
SERVER=$!
trap 'kill $SERVER' EXIT
for i in $(seq 1 50); do (echo > /dev/tcp/127.0.0.1/"$PORT") 2>/dev/null && break; sleep 0.2; done
mvn -B -q surefire:test -Dtest=StartApp -Dmarket.base_url="http://127.0.0.1:$PORT/"

#!/usr/bin/env bash
# The start command: builds the app, then runs it on Robolectric as a phone's launcher would start it,
# reading commands from the file given (or standard input) and printing the screen after each.
set -euo pipefail
cd "$(dirname "$0")/.."
repo="${MAVEN_REPO:-$HOME/.m2/repository}"
mvn -B -q test-compile </dev/null >&2
cp=target/run-classpath.txt
if [ ! -s "$cp" ] || [ pom.xml -nt "$cp" ]; then
  mvn -B -q dependency:build-classpath -DincludeScope=test -DexcludeTypes=aar -Dmdep.outputFile="$cp" </dev/null >&2
fi
exec java -Xmx3g -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote --add-opens java.base/java.lang.ref=ALL-UNNAMED --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Drobolectric.offline=true \
  -Drobolectric.dependency.dir="$repo/org/robolectric/android-all/15-robolectric-14663667-2" \
  -cp "target/test-classes:target/classes:$(cat "$cp")" com.galnera.host.AppHost "$@"

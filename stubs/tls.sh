#!/usr/bin/env bash
# Stand-in TLS for the servers the app calls (see README): a self-signed key for their names, which
# ApiServer serves with, and a trust store holding only its certificate, which the test JVM trusts.
# Usage: tls.sh <dir>   (Maven runs it into target/tls before the tests). Idempotent.
set -euo pipefail
W=${1:-$(dirname "$0")/../target/tls}
PASS=changeit
mkdir -p "$W"
if [ ! -f "$W/server.p12" ] || [ ! -f "$W/truststore.p12" ]; then
  rm -f "$W/server.p12" "$W/truststore.p12" "$W/server.crt"
  keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=webapi.broadcaster.example" \
    -ext "SAN=dns:webapi.broadcaster.example,dns:ubas.broadcaster.example,dns:tracking.example,dns:localhost" \
    -keystore "$W/server.p12" -storetype PKCS12 -storepass "$PASS" -keypass "$PASS" 2>/dev/null
  keytool -exportcert -rfc -alias server -keystore "$W/server.p12" -storepass "$PASS" -file "$W/server.crt" 2>/dev/null
  keytool -importcert -noprompt -alias server -file "$W/server.crt" \
    -keystore "$W/truststore.p12" -storetype PKCS12 -storepass "$PASS" 2>/dev/null
fi
echo "tls: $W/{server.p12,truststore.p12}"

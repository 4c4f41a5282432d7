#!/usr/bin/env bash
# Makes stubs/standin.p12: one self-signed certificate for every host in stubs/hosts, used by the stand-in
# server as its key and by the JVM (javax.net.ssl.trustStore) as the certificate it trusts. Rerun when hosts change.
set -euo pipefail
cd "$(dirname "$0")/.."
san=$(awk '{print "dns:" $2}' stubs/hosts | paste -sd, -)
rm -f stubs/standin.p12
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 36500 -dname CN=standin \
  -ext "SAN=$san,ip:127.0.0.1" -storetype PKCS12 -keystore stubs/standin.p12 -storepass standin -keypass standin

#!/usr/bin/env bash
# The start, as users run it here: builds the app, starts the bank's server stand-in (stubs/) on this
# machine, points the app's API setting at it and launches the app under Robolectric through its
# manifest (the Application, then the launcher activity). It prints the visible texts of each screen
# (and saves target/screen.png on x86_64); lines typed on standard input act on the screen:
#   type ID TEXT   focus the text field with view id ID (ID#N: the Nth view with that id) and put TEXT into it
#   done ID        the keyboard's Done key on that text field
#   tap X          click the view with id X, or the visible view whose text is X (X#N: the Nth), on the screen,
#                  its dialog or pop-up; a disabled view does nothing; else the link (clickable span) whose text is
#                  X inside a longer text, else the notification whose title or text is X (as the shade opens it)
#   hold X         long-press the view with id or text X
#   scroll ID      move the list or scroll view with view id ID (ID#N: the Nth), or around it, on by a screen
#                  (down or sideways)
#   swipe ID       swipe to the next page of the pager with view id ID
#   push K=V ...   hand a push message with these data to the app's push service; its notification is printed
#   link URL       open the link with the app, as the device hands it on
#   widget ID      tap the view with id ID on the app's home-screen widget
#   back | quit
# Each intent that the app starts outside itself (a browser page, say) is printed with its action and address.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q -Dstyle.color=never -DskipTests test-compile dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt
CP="target/test-classes:target/classes:$(cat target/test-cp.txt)"
# the bank's server stand-in (stubs/java/stubs/bankserver) on this machine, with the data file BANK_DATA
# names (stubs/bank-data.json unless set); it prints its base URL. Its answers take 300 ms, as over a
# mobile network, so that pages finish their transitions first.
java -cp "$CP" stubs.bankserver.BankServer "${BANK_DATA:-stubs/bank-data.json}" 0 300 > target/bank-server.log 2>&1 &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
for _ in $(seq 100); do grep -q 'bank.api.baseUrl=' target/bank-server.log && break; sleep 0.1; done
BASE_URL=$(sed -n 's/.*-Dbank.api.baseUrl=//p' target/bank-server.log)
echo "bank server stand-in at $BASE_URL"
GRAPHICS=()
if [ "$(uname -m)" = x86_64 ]; then GRAPHICS=(-Drobolectric.graphicsMode=NATIVE); fi
java -Dbank.api.baseUrl="$BASE_URL" -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.lang=ALL-UNNAMED --add-opens java.base/java.io=ALL-UNNAMED "${GRAPHICS[@]}" -cp "$CP" \
  org.junit.runner.JUnitCore com.sytarix.mbl.launch.StartApp

/*
 * Stand-in for the Ingenico DX8000 EMV kernel integration (the terminal SDK, not served by any registry) that
 * SelvoFen/emv2/IngenicoEmvReader calls: only the members it uses. The AID manager:
 * it keeps the AIDs the terminal prefers and puts the card's applications with those AIDs first; a card
 * answer that names a preferred AID marks the selection as changed (dirty).
 */
package SelvoFen.emv2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import SelvoFen.cardreader.TlvUtils;
import SelvoFen.emv4.AppCandidate;

public class CardAppManager {

    /** The preference value of a preferred AID. */
    public final Object oneValue = 1;
    public boolean dirty;
    private final Map<String, Integer> preferred = new LinkedHashMap<>();
    private String appsHex = "";

    public void reset() {
        preferred.clear();
        appsHex = "";
        dirty = false;
    }

    public void updateAid(String aid, Integer value) {
        preferred.put(aid, value);
    }

    /** The applications with preferred AIDs first, each group in the card's order. */
    public List<AppCandidate> filterApps(List<AppCandidate> candidates) {
        List<AppCandidate> first = new ArrayList<>();
        List<AppCandidate> rest = new ArrayList<>();
        for (AppCandidate candidate : candidates) {
            (preferred.containsKey(TlvUtils.toHex(candidate.getAid())) ? first : rest).add(candidate);
        }
        first.addAll(rest);
        return first;
    }

    /** Keeps the kernel's answer of the card's applications. */
    public void parseApps(byte[] data) {
        appsHex = TlvUtils.toHex(data);
    }

    /** Marks the selection as changed when the kept applications name a preferred AID. */
    public void matchApps() {
        for (String aid : preferred.keySet()) {
            dirty |= appsHex.contains(aid);
        }
    }

    public void resolvePriorities() {
        matchApps();
    }

    public boolean isPrimary(byte[] data) {
        String hex = TlvUtils.toHex(data);
        for (String aid : preferred.keySet()) {
            if (hex.contains(aid)) {
                return true;
            }
        }
        return false;
    }
}

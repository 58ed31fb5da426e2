package com.taltalia.publico.entity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.BitSet;

/**
 * The set of abilities a device reports, each known by its number (for example 15 for the
 * extended time zone, 89 for record search over CGI). It is read from the device's transparent
 * base data.
 * <p>
 * The data is either a JSON object whose "ability" member holds the abilities, or the abilities
 * directly. Abilities given as a JSON array list the supported numbers, for example
 * {"ability":[15,89]}. Abilities given as a string are flags, one character per ability number
 * from 0, where '1' means supported, for example "0101" supports 1 and 3. Data that cannot be read
 * gives an empty set.
 */
public class QvDeviceAbility {
    private final BitSet abilities;

    public QvDeviceAbility(String abilityData) {
        abilities = parse(abilityData);
    }

    /**
     * True when the device supports the ability with this number. Negative numbers give false.
     */
    public boolean getSupportStatus(int bit) {
        return bit >= 0 && abilities.get(bit);
    }

    private static BitSet parse(String abilityData) {
        BitSet set = new BitSet();
        if (abilityData == null) {
            return set;
        }
        String text = abilityData.trim();
        if (text.isEmpty()) {
            return set;
        }
        if (!text.startsWith("{") && !text.startsWith("[")) {
            readFlags(text, set);
            return set;
        }
        JsonElement ability;
        try {
            JsonElement root = JsonParser.parseString(text);
            if (root.isJsonObject()) {
                JsonObject object = root.getAsJsonObject();
                ability = object.get("ability");
            } else {
                ability = root;
            }
        } catch (JsonParseException | IllegalStateException e) {
            return set;
        }
        if (ability == null || ability.isJsonNull()) {
            return set;
        }
        if (ability.isJsonArray()) {
            readNumbers(ability.getAsJsonArray(), set);
        } else if (ability.isJsonPrimitive()) {
            readFlags(ability.getAsString(), set);
        }
        return set;
    }

    private static void readNumbers(JsonArray array, BitSet set) {
        for (JsonElement element : array) {
            if (element == null || !element.isJsonPrimitive()) {
                continue;
            }
            try {
                int number = element.getAsInt();
                if (number >= 0) {
                    set.set(number);
                }
            } catch (NumberFormatException | UnsupportedOperationException e) {
                // Entries that are not numbers are skipped.
            }
        }
    }

    private static void readFlags(String flags, BitSet set) {
        for (int i = 0; i < flags.length(); i++) {
            if (flags.charAt(i) == '1') {
                set.set(i);
            }
        }
    }
}

// Stand-in for Minecraft's Component: literal, or translated through the lang file that Main loads.
package net.minecraft.network.chat;

import java.util.*;
import java.util.stream.Collectors;

public class Component {
    public static final Map<String, String> LANG = new HashMap<>();
    private final String text;
    private final Object[] args;

    private Component(String text, Object[] args) { this.text = text; this.args = args; }
    public static Component literal(String text) { return new Component(text, null); }
    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    @Override public String toString() { return getString(); }

    public String getString() {
        if (args == null) return text;
        String pattern = LANG.get(text);
        // Minecraft shows the raw key for a missing translation; this stub instead builds words
        // from vanilla item and block ids.
        if (pattern == null && text.matches("(item|block)\\.minecraft\\..*")) {
            // Pas de lang vanilla ici : l'id en mots, "iron_pickaxe" -> "Iron Pickaxe"
            pattern = Arrays.stream(text.substring(text.lastIndexOf('.') + 1).split("_"))
                    .map(word -> Character.toUpperCase(word.charAt(0)) + word.substring(1)).collect(Collectors.joining(" "));
        }
        if (pattern == null) return text;
        return String.format(pattern, Arrays.stream(args).map(arg -> arg instanceof Component c ? c.getString() : String.valueOf(arg)).toArray());
    }
}

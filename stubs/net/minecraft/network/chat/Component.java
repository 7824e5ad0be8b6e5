// Stand-in: translations come from the mod's en_us.json.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.io.*;
import java.util.*;

public record Component(String text, String translate, Object... with) {
    public static final Gson GSON = new Gson();
    private static final Map<String, String> LANGUAGE = GSON.fromJson(new InputStreamReader(
            Component.class.getResourceAsStream("/assets/jalnovex/lang/en_us.json")), Map.class);

    /**
     * Only the mod's own language file is read, so keys from the game's language files print
     * unchanged.
     */
    public static Component m_237113_(String text) { return new Component(text, null); }
    public static Component m_237115_(String key) { return m_237110_(key); }
    public static Component m_237119_() { return m_237113_(""); }

    public static Component m_237110_(String key, Object... args) { return new Component(null, key, args); }
    public String getString() { return translate == null ? text : String.format(LANGUAGE.getOrDefault(translate, translate), with); }
}

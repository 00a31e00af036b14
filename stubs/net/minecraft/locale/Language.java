// Stand-in for Minecraft's Language: English text from each assets/<namespace>/lang/en_us.json.
package net.minecraft.locale;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonParser;

import net.minecraft.network.chat.Component;

public class Language {
    private static final Map<String, String> TEXT = new HashMap<>();

    public static void load(List<String> modIds) throws IOException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (String namespace : modIds) {
            for (URL url : Collections.list(loader.getResources("assets/" + namespace + "/lang/en_us.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                            .forEach(entry -> TEXT.put(entry.getKey(), entry.getValue().getAsString()));
                }
            }
        }
    }

    /** The key's text with its arguments filled in; a key with no text shows as itself. */
    public static String format(String key, Object... args) {
        String pattern = TEXT.getOrDefault(key, key);
        Object[] shown = Arrays.stream(args).map(arg -> arg instanceof Component c ? c.getString() : arg).toArray();
        try {
            // The game accepts only %s and %n$s in translations, but String.format here also fills
            // conversions such as %d.
            return String.format(pattern, shown);
        } catch (IllegalFormatException e) {
            return pattern;
        }
    }
}

// Stand-in for Minecraft's Component: a text, written to and read from JSON with Gson.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public interface Component {

    static MutableComponent m_237119_() {
        return new MutableComponent(ComponentContents.f_237124_);
    }

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(new MutableComponent.Literal(text));
    }

    ComponentContents m_214077_();

    String getString();

    class Serializer {

        /**
         * Only the plain text goes under "text"; Minecraft also writes style, siblings and
         * non-literal contents.
         */
        public static String m_130703_(Component component) {
            JsonObject json = new JsonObject();
            json.addProperty("text", component.getString());
            return json.toString();
        }

        public static MutableComponent m_130701_(String json) {
            String text = JsonParser.parseString(json).getAsJsonObject().get("text").getAsString();
            return text.isEmpty() ? m_237119_() : m_237113_(text);
        }
    }
}

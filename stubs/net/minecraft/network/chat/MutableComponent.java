// Stand-in for Minecraft's MutableComponent: empty or a literal text.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final ComponentContents contents;

    MutableComponent(ComponentContents contents) {
        this.contents = contents;
    }

    record Literal(String text) implements ComponentContents {
    }

    @Override
    public ComponentContents m_214077_() {
        return contents;
    }

    @Override
    public String getString() {
        // Literal text only; Minecraft also appends siblings.
        return contents instanceof Literal literal ? literal.text() : "";
    }
}

// Stand-in for the game's class: a namespace:path resource name.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    // Null when the path holds a character other than a-z 0-9 / . _ -
    public static Identifier tryBuild(String namespace, String path) {
        return path.matches("[a-z0-9/._-]*") ? new Identifier(namespace, path) : null;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}

// Stand-in for the game's class: a render pipeline, known here by its name alone.
package com.mojang.blaze3d.pipeline;

public record RenderPipeline(String name) {
}

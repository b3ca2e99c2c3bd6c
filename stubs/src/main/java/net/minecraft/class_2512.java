// Stand-in for the game's NbtHelper (Minecraft 1.18.2).
package net.minecraft;

public final class class_2512 {
    public static class_2487 method_10692(class_2338 pos) {
        class_2487 nbt = new class_2487();
        nbt.method_10569("X", pos.method_10263());
        nbt.method_10569("Y", pos.method_10264());
        nbt.method_10569("Z", pos.method_10260());
        return nbt;
    }

    public static class_2338 method_10691(class_2487 nbt) {
        return new class_2338(nbt.method_10550("X"), nbt.method_10550("Y"), nbt.method_10550("Z"));
    }

    /** The block's id under Name and each property's value under Properties. */
    public static class_2487 method_10686(class_2680 state) {
        class_2487 nbt = new class_2487();
        nbt.method_10582("Name", class_2378.field_11146.method_10221(state.method_26204()).toString());
        class_2487 properties = new class_2487();
        for (class_2769<?> p : state.getProperties()) properties.method_10582(p.method_11899(), state.nameOf(p));
        // Written even when there are no properties; the game leaves Properties out then.
        nbt.method_10566("Properties", properties);
        return nbt;
    }

    public static class_2680 method_10681(class_2487 nbt) {
        class_2248 block = class_2378.field_11146.method_10223(new class_2960(nbt.method_10558("Name")));
        if (block == null) return class_2246.field_10124.method_9564();
        class_2680 state = block.method_9564();
        class_2487 properties = nbt.method_10562("Properties");
        for (class_2769<?> p : state.getProperties()) {
            if (properties.method_10545(p.method_11899())) state = state.withName(p, properties.method_10558(p.method_11899()));
        }
        return state;
    }
}

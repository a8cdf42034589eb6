package lorvibex.materialdesginfn;

public final class Manifest {
    public static final class permission {
        /**
         * Concatenating two literals still gives a compile-time constant, which is inlined where
         * it is used.
         */
        public static final String C2D_MESSAGE = "lorvibex.materialdesginfn.permission." +
                "C2D_MESSAGE";
    }
}

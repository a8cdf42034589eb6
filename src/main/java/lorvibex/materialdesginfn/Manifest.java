/*
 * Exposes the permission name as a compile-time constant that is inlined into callers.
 */
package lorvibex.materialdesginfn;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "lorvibex.materialdesginfn.permission.C2D_MESSAGE";
    }
}

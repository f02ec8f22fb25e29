/* Part of the backend stand-in (see LocalServer). */
package backend;

final class H5Pages {
    H5Pages(LocalServer server) {
    }
}

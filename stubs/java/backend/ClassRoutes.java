/* Part of the backend stand-in (see LocalServer). */
package backend;

final class ClassRoutes {
    ClassRoutes(LocalServer server) {
    }
}

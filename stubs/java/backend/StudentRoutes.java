/* Part of the backend stand-in (see LocalServer). */
package backend;

final class StudentRoutes {
    StudentRoutes(LocalServer server) {
    }
}

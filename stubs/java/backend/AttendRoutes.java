/* Part of the backend stand-in (see LocalServer). */
package backend;

final class AttendRoutes {
    AttendRoutes(LocalServer server) {
    }
}

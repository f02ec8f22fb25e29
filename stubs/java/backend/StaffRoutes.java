/* Part of the backend stand-in (see LocalServer). */
package backend;

final class StaffRoutes {
    StaffRoutes(LocalServer server) {
    }
}

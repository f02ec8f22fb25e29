/* Part of the backend stand-in (see LocalServer). */
package backend;

final class ScheduleRoutes {
    ScheduleRoutes(LocalServer server) {
    }
}

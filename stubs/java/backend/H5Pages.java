/* Part of the backend stand-in (see LocalServer): the H5 pages the app's web screens load (/h5/<name>), as plain
   pages. Each keeps the JSON its screen hands it (getParams, getStoreManaParams, getMsgParams, getStateParams) and
   its links call the web bridge ("android", WebViewUtils/AndroidInterface) the way the page would:
   android.openPage('{"scheme":"orderManager","storeId":"..."}'), with the storeId (and cuid) of the params (or of the
   page's query: a course page is opened as /h5/courseInfo?storeId=...). A page that shows stored rows lists the lines
   that its route /webapi/h5/<route> computes from those params (see shows). */
package backend;

import static backend.Db.text;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class H5Pages {
    /** The units of a course's lessons (course/releaseNew), in the words the app shows them. */
    private static final Map<String, String> UNITS = Map.of("section", "节", "times", "次", "minute", "分钟", "hour", "小时", "day", "天");

    H5Pages(LocalServer server) {
        Db db = server.db;
        server.page("storemanagement", shows("storeName", page("门店管理", "getStoreManaParams",
                link("门店信息", "{scheme:'storeInfo'}"),
                link("资质认证", "{scheme:'storeQual', isReturn:true}"),
                link("订单管理", "{scheme:'orderManager'}"),
                link("报名管理", "{scheme:'enrollmentManager', url:page('enrollmentManagement'), title:'报名管理'}"),
                link("开通收款", "{scheme:'openPayWay', url:page('openPayWay'), cuid:p.cuid}"),
                link("首发优惠", "{scheme:'firstReleaseDiscount', url:page('firstReleaseDiscount')}"),
                link("门店课表", "{scheme:'storeCourseTable'}"),
                link("师资力量", "{scheme:'facultyStrength'}"),
                link("发布课程", "{scheme:'fastReleaseCourse'}"),
                link("学员管理", "{scheme:'studentManage'}"),
                link("班级管理", "{scheme:'classManage'}"),
                link("课程管理", "{scheme:'courseManage'}"),
                link("人员管理", "{scheme:'humanManage'}"),
                link("申请记录", "{scheme:'applyRecord'}"),
                link("我的门店", "{scheme:'myStore'}"))));
        // the store's name, for its managers
        server.route("h5/storeName", req -> {
            Map<String, Object> store = db.first("stores", "storeId", StudentRoutes.storeOf(db, req));
            return store == null ? Reply.fail("门店不存在") : Reply.ok(List.of(text(store.get("storeName"))));
        });
        server.page("orderManagement", page("订单管理", "getParams"));
        server.page("enrollmentManagement", page("报名管理", "getParams", link("学员管理", "{scheme:'studentManage'}")));
        server.page("openPayWay", page("开通收款", "getParams"));
        server.page("firstReleaseDiscount", page("首发优惠", "getParams", link("发布课程", "{scheme:'fastReleaseCourse'}")));
        server.page("msglist", shows("messages", page("消息", "getMsgParams",
                link("申请记录", "{scheme:'applyRecord'}"),
                link("人员管理", "{scheme:'humanManage'}"))));
        server.page("orgindex", sharing("store", shows("store", page("机构主页", "getParams"))));
        // the store (open, as the course pages that link to it): its name, then its courses
        server.openRoute("h5/store", req -> {
            Map<String, Object> store = db.first("stores", "storeId", req.p("storeId"));
            if (store == null) return Reply.fail("门店不存在");
            List<String> lines = new ArrayList<>(List.of(text(store.get("storeName"))));
            for (Map<String, Object> c : db.where("courses", "storeId", store.get("storeId"))) lines.add("课程 " + c.get("courseTitle"));
            return Reply.ok(lines);
        });
        // the courses of every store (open: the tab shows them logged out too), each a link to its course page
        server.openRoute("h5/courses", req -> {
            List<Object> courses = new ArrayList<>();
            for (Map<String, Object> c : server.db.table("courses")) {
                courses.add(LocalServer.row("courseId", c.get("courseId"), "storeId", c.get("storeId"), "courseTitle", c.get("courseTitle")));
            }
            return Reply.ok(courses);
        });
        server.page("goodclass", page("好课", "getParams").replace("</script>",
                "fetch('/webapi/h5/courses').then(r => r.json()).then(r => r.data.forEach(c => {\n"
                + "  var a = document.body.querySelector('ul').appendChild(document.createElement('li')).appendChild(document.createElement('a'));\n"
                + "  a.href = '#'; a.textContent = c.courseTitle;\n"
                + "  a.onclick = () => go({scheme: 'courseInfo', url: page('courseInfo') + '?storeId=' + c.storeId, courseId: c.courseId,"
                + " longitude: p.longitude, latitude: p.latitude});\n}));\n</script>"));
        server.page("courseInfo", sharing("course", shows("course", page("课程详情", "getParams",
                link("授课老师", "{scheme:'teachTeacher', url:page('teachTeacher'), courseId:p.courseId}"),
                link("机构主页", "{scheme:'organHomePage', longitude:p.longitude, latitude:p.latitude}")))));
        // the course (open): its title, price, lessons and store
        server.openRoute("h5/course", req -> {
            Map<String, Object> c = db.first("courses", "courseId", req.p("courseId"), "storeId", req.p("storeId"));
            if (c == null) return Reply.fail("课程不存在");
            Map<String, Object> store = db.first("stores", "storeId", c.get("storeId"));
            return Reply.ok(List.of(text(c.get("courseTitle")), "售价 " + text(c.get("sellingPrice")) + "元",
                    "课时数量 " + text(c.get("classHourNum")) + UNITS.getOrDefault(text(c.get("classHourUnit")), "")
                            + "，课节时长 " + text(c.get("classTimeNum")) + UNITS.getOrDefault(text(c.get("classTimeUnit")), ""),
                    "机构 " + (store == null ? "" : text(store.get("storeName")))));
        });
        server.page("teachTeacher", shows("teachers", page("授课老师", "getParams")));
        // the store's teachers that it shows (chosen under 师资力量, StaffRoutes' showStatus), open as the course page
        server.openRoute("h5/teachers", req -> {
            List<String> lines = new ArrayList<>();
            for (Map<String, Object> t : db.where("staff", "storeId", req.p("storeId"), "showStatus", 1)) {
                lines.add(t.get("name") + " " + text(t.get("teachingSlogan")));
            }
            return Reply.ok(lines);
        });
        server.page("MyOrders", page("我的预约", "getParams"));
        server.page("classStatement", shows("statement", page("课堂报告", "getStateParams")));
        server.page("UserServiceAgreement", page("用户服务协议", "getParams"));
        server.page("helpAndFeedback", page("帮助与反馈", "getParams"));
        server.page("aboutUs", page("关于我们", "getParams").replace("function show() {}", "function show() { list(['版本 ' + p.version]); }"));
    }

    /** A link that opens the native screen the JSON (a JS object literal) names. */
    private static String link(String text, String json) {
        return "<li><a href=\"#\" onclick=\"return go(" + json + ")\">" + text + "</a></li>\n";
    }

    /** The page, listing the lines that /webapi/h5/{route} computes from its params each time its screen hands them. */
    private static String shows(String route, String page) {
        return page.replace("function show() {}", "function show() { fetch('/webapi/h5/" + route + "?' + new URLSearchParams(p))"
                + ".then(r => r.json()).then(r => list(r.data || [r.msg])); }");
    }

    /** The page, whose getShareParams shares through the bridge what it shows (titled by its first line). */
    private static String sharing(String type, String page) {
        return page.replace("</script>", "function getShareParams(s) { android.share(JSON.stringify({type: '" + type + "', storeId: p.storeId,"
                + " courseId: p.courseId, title: document.querySelector('#rows li').textContent, describe: '', imgUrl: ''})); }\n</script>");
    }

    /** A page titled title whose screen hands it its JSON through the script function receiver. */
    private static String page(String title, String receiver, String... links) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head>\n<body><h3>" + title + "</h3>\n<ul id=\"rows\"></ul>\n<ul>\n" + String.join("", links) + "</ul>\n"
                + "<script>\nvar p = Object.fromEntries(new URLSearchParams(location.search));\n"
                + "function " + receiver + "(s) { Object.assign(p, JSON.parse(s)); show(); }\n"
                + "function show() {}\n"
                + "function list(lines) { document.getElementById('rows').replaceChildren(...lines.map(t => "
                + "Object.assign(document.createElement('li'), {textContent: t}))); }\n"
                + "function page(name) { return location.origin + '/h5/' + name; }\n"
                + "function go(link) { if (!link.storeId && p.storeId) link.storeId = p.storeId; "
                + "android.openPage(JSON.stringify(link)); return false; }\n"
                + "</script></body></html>\n";
    }
}

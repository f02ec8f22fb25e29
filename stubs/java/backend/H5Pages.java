/* Part of the backend stand-in (see LocalServer): the H5 pages the app's web screens load (/h5/<name>), as plain
   pages. Each keeps the JSON its screen hands it (getParams, getStoreManaParams, getMsgParams, getStateParams) and
   its links call the web bridge ("android", WebViewUtils/AndroidInterface) the way the page would:
   android.openPage('{"scheme":"orderManager","storeId":"..."}'), with the storeId (and cuid) of the params (or of the
   page's query: a course page is opened as /h5/courseInfo?storeId=...). */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class H5Pages {
    H5Pages(LocalServer server) {
        server.page("storemanagement", page("门店管理", "getStoreManaParams",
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
                link("我的门店", "{scheme:'myStore'}")));
        server.page("orderManagement", page("订单管理", "getParams"));
        server.page("enrollmentManagement", page("报名管理", "getParams", link("学员管理", "{scheme:'studentManage'}")));
        server.page("openPayWay", page("开通收款", "getParams"));
        server.page("firstReleaseDiscount", page("首发优惠", "getParams", link("发布课程", "{scheme:'fastReleaseCourse'}")));
        server.page("msglist", page("消息", "getMsgParams",
                link("申请记录", "{scheme:'applyRecord'}"),
                link("人员管理", "{scheme:'humanManage'}")));
        server.page("orgindex", page("机构主页", "getParams")
                .replace("</script>", "function getShareParams(s) { android.share(JSON.stringify({type: 'store', storeId: p.storeId,"
                        + " title: document.title, describe: '', imgUrl: ''})); }\n</script>"));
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
        server.page("courseInfo", page("课程详情", "getParams",
                link("授课老师", "{scheme:'teachTeacher', url:page('teachTeacher'), courseId:p.courseId}"),
                link("机构主页", "{scheme:'organHomePage', longitude:p.longitude, latitude:p.latitude}")));
        server.page("teachTeacher", page("授课老师", "getParams"));
        server.page("MyOrders", page("我的预约", "getParams"));
        server.page("classStatement", page("课堂报告", "getStateParams"));
        server.page("UserServiceAgreement", page("用户服务协议", "getParams"));
        server.page("helpAndFeedback", page("帮助与反馈", "getParams"));
        server.page("aboutUs", page("关于我们", "getParams"));
    }

    /** A link that opens the native screen the JSON (a JS object literal) names. */
    private static String link(String text, String json) {
        return "<li><a href=\"#\" onclick=\"return go(" + json + ")\">" + text + "</a></li>\n";
    }

    /** A page titled title whose screen hands it its JSON through the script function receiver. */
    private static String page(String title, String receiver, String... links) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head>\n<body><h3>" + title + "</h3>\n<ul>\n" + String.join("", links) + "</ul>\n"
                + "<script>\nvar p = Object.fromEntries(new URLSearchParams(location.search));\n"
                + "function " + receiver + "(s) { Object.assign(p, JSON.parse(s)); }\n"
                + "function page(name) { return location.origin + '/h5/' + name; }\n"
                + "function go(link) { if (!link.storeId && p.storeId) link.storeId = p.storeId; "
                + "android.openPage(JSON.stringify(link)); return false; }\n"
                + "</script></body></html>\n";
    }
}

// Stand-in API server (see ApiServer.kt): the PDF files the screens open (notes, papers, syllabi,
// e-books). GET files/<name>.pdf answers a small real PDF made on the spot: pages that print the
// file's name and the page number, two pages unless the name ends in -<n> pages (e.g.
// files/ibps-2024-3.pdf has 3). Seed data names files by a path relative to the server, which
// fileUrl() turns into the server's own address.
package standin

import com.sun.net.httpserver.HttpExchange

fun fileUrl(path: String?): String? =
    if (path == null || path.isEmpty() || path.startsWith("http")) path else ApiServer.configuredBaseUrl() + path

fun servePdf(exchange: HttpExchange) {
    val name = exchange.requestURI.path.substringAfterLast('/').removeSuffix(".pdf")
    val bytes = if (exchange.requestURI.path.endsWith(".pdf")) makePdf(name, Regex("-(\\d)$").find(name)?.groupValues?.get(1)?.toInt() ?: 2) else null
    if (bytes == null) {
        exchange.sendResponseHeaders(404, -1)
        return
    }
    exchange.responseHeaders.add("Content-Type", "application/pdf")
    exchange.sendResponseHeaders(200, bytes.size.toLong())
    exchange.responseBody.write(bytes)
}

/** A PDF 1.4 file of [pages] A4 pages, each printing [title] and its page number in Helvetica. */
fun makePdf(title: String, pages: Int): ByteArray {
    val text = title.replace("\\", "").replace("(", "").replace(")", "")
    val objects = ArrayList<String>()
    val pageIds = (0 until pages).map { 4 + it * 2 }
    objects.add("<< /Type /Catalog /Pages 2 0 R >>")
    objects.add("<< /Type /Pages /Kids [${pageIds.joinToString(" ") { "$it 0 R" }}] /Count $pages >>")
    objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
    for (page in 1..pages) {
        val content = "BT /F1 24 Tf 72 760 Td ($text) Tj 0 -40 Td (Page $page of $pages) Tj ET"
        objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents ${5 + (page - 1) * 2} 0 R >>")
        objects.add("<< /Length ${content.length} >>\nstream\n$content\nendstream")
    }
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, body ->
        val at = out.length
        out.append("${i + 1} 0 obj\n$body\nendobj\n")
        at
    }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}

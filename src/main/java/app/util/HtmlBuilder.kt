package app.util

object HtmlBuilder {

    /**
     * Returns a html string that wraps the given content in a body and prepends the given head
     *
     * @param enclosed the html content placed inside the body
     * @param head the html head section, e.g. one linking a style sheet
     *
     * @return valid html format plain text
     */
    fun buildHtmlPage(enclosed: String, head: String): String {
        // The content is concatenated unescaped, so callers must pass markup they mean to render.
        val bodyClosed = "<body><div class=\"contain\">" + enclosed + "</div></body>"
        return "<html>$head$bodyClosed</html>"
    }
    /**
     * Returns a html head that links the given style sheet
     *
     * @param cssName   the css name inside asset folder
     *
     * @return valid css header of html format, plain text file
     */
    fun buildStylesheetHead(cssName: String): String {
        // The name is inserted raw into the href attribute; a quote in it would end the attribute
        // early.
        val requiredFormat = "<head>"+"<link href=\"" + cssName + "\" rel=\"stylesheet\" type=\"text/css\" />"+"</head>"
        return requiredFormat
    }
}

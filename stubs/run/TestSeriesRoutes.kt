// Stand-in API server (see ApiServer.kt): test series, their tests, the test login, the module
// questions, saving an attempt (pause, or submit with isCompleted "6", which scores it from the
// stored answer key), the result analysis with toppers, the solutions (the submitted attempt) and
// wrong-question reports. Seed keys: testSeries, tests, testModules, questions, questionReports, testAssignments;
// attempts are kept under testAttempts.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import standin.ApiServer.Companion.ok
import standin.ApiServer.Companion.reply

/** A seed series as the app's TestSeriesItem: free series and bought ones are "purchased". */
fun Call.series(seed: JsonObject): JsonObject = seed.copy().apply {
    val bought = user()?.let { u -> list("purchases").map { it.asJsonObject }
        .any { it.text("candidateId") == u.text("candidateId") && it.text("testSeriesId") == seed.text("testSeriesId") } } ?: false
    addProperty("purchased", if (bought || seed.text("price") == "0") "1" else "0")
}

fun ApiServer.testSeriesRoutes() {
    fun Call.attempts(): List<JsonObject> = list("testAttempts").map { it.asJsonObject }
    /** The candidate's attempt at a test, if any. */
    fun Call.attemptOf(testId: String?, candidateId: String?): JsonObject? =
        attempts().firstOrNull { it.text("testId") == testId && it.text("candidateId") == candidateId }
    /** The attempt a test token (from testLogin) names. */
    fun Call.attemptByToken(token: String?): JsonObject? = attempts().firstOrNull { token != null && it.text("authToken") == token }
    fun Call.testToken(): String? = str("token") ?: body["data"]?.takeIf { it.isJsonObject }?.asJsonObject?.text("token") ?: token
    fun Call.modulesOf(test: JsonObject): List<JsonObject> = test.text("allowedModules")!!.split(",")
        .mapNotNull { find("testModules", "moduleId", it) }
    fun Call.questionsOf(moduleId: String, lang: String): List<JsonObject> =
        list("questions").map { it.asJsonObject }.filter { it.text("moduleId") == moduleId && it.text("langcode") == lang }

    route("candidate/candidate/getCandidateTestSeries") { c ->
        val filter = c.body["filter"]?.takeIf { it.isJsonObject }?.asJsonObject
        val ids = c.body["testSeriesIds"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }
            ?: c.str("testSeriesIds")?.split(",")?.map { it.trim() }
        val all = c.list("testSeries").map { it.asJsonObject }.filter { s ->
            (filter?.text("testSeriesId") == null || s.text("testSeriesId") == filter.text("testSeriesId")) &&
                (filter?.text("testSeriesType").isNullOrBlank() || s.text("typeTitle") == filter?.text("testSeriesType")) &&
                (ids == null || s.text("testSeriesId") in ids)
        }
        val offset = c.str("offset")?.toIntOrNull() ?: 0
        val page = all.drop(offset).take(c.str("limit")?.toIntOrNull() ?: all.size).map { c.series(it) }
        // testList: the same page grouped by type, each group one topic.
        ok(mapOf("testSeries" to page, "count" to all.size.toString(),
            "testList" to page.groupBy { it.text("typeTitle") ?: "" }.map { (topic, series) -> mapOf("topic" to topic, "testSeries" to series) }))
    }

    route("candidate/candidate/getCandidateTestList") { c ->
        val seriesId = c.body["filter"]?.takeIf { it.isJsonObject }?.asJsonObject?.text("testSeriesId")
        val candidateId = c.user()?.text("candidateId")
        val all = c.list("tests").map { it.asJsonObject }.filter { it.text("testSeriesId") == seriesId }
        val offset = c.str("offset")?.toIntOrNull() ?: 0
        val page = all.drop(offset).take(c.str("limit")?.toIntOrNull() ?: all.size).map { t ->
            t.copy().apply {
                val attempt = c.attemptOf(t.text("testId"), candidateId)
                addProperty("isCompleted", attempt?.text("isCompleted") ?: "0")
                addProperty("candidateId", candidateId)
                // The list shows a test's questions and its marks: those of its modules' questions (one language's).
                val questions = c.modulesOf(t).flatMap { m -> c.questionsOf(m.text("moduleId")!!, "en") }
                addProperty("questionCount", questions.size.toString())
                addProperty("testScore", questions.sumOf { q -> ApiServer.gson.fromJson(q.text("questionMarks"), JsonObject::class.java).text("positiveMarks")?.toIntOrNull() ?: 0 }.toString())
            }
        }
        val languages = all.flatMap { t -> c.modulesOf(t).flatMap { m -> c.list("questions").map { it.asJsonObject }
            .filter { it.text("moduleId") == m.text("moduleId") }.mapNotNull { it.text("langcode") } } }.distinct()
        val names = mapOf("en" to "English", "hi" to "Hindi")
        // The series' assignments (testid names the series), with the answer the candidate uploaded (candidateData) if any.
        val assignments = c.list("testAssignments").map { it.asJsonObject }.filter { it.text("testid") == seriesId }.map { a ->
            a.copy().apply {
                listOf("assignmentUrl", "modalPaper").forEach { k -> text(k)?.takeIf { it.startsWith("files/") }?.let { addProperty(k, baseUrl + it) } }
                c.list("assignmentAnswers").map { it.asJsonObject }
                    .lastOrNull { it.text("assignmentId") == a.text("assignmentId") && it.text("candidateId") == candidateId }
                    ?.let { add("candidateData", it) }
            }
        }
        ok(mapOf("testList" to page, "testCount" to all.size.toString(), "assignmentList" to assignments.drop(offset).take(c.str("limit")?.toIntOrNull() ?: assignments.size),
            "assignmentCount" to assignments.size.toString(), "languages" to languages.map { mapOf("languageId" to it, "language" to (names[it] ?: it)) }))
    }

    route("test/test/testLogin") { c ->
        val user = c.user() ?: return@route reply(5005, "Please login again", null)
        val login = c.body["data"]?.takeIf { it.isJsonObject }?.asJsonObject
        val test = c.list("tests").map { it.asJsonObject }
            .firstOrNull { it.text("userName") == login?.text("username") && it.text("password") == login?.text("password") }
            ?: return@route reply(5004, "Invalid test login details", null)
        var attempt = c.attemptOf(test.text("testId"), user.text("candidateId"))
        if (attempt == null) {
            attempt = JsonObject().apply {
                addProperty("testAttemptId", (c.attempts().size + 1).toString())
                addProperty("testId", test.text("testId"))
                addProperty("candidateId", user.text("candidateId"))
                addProperty("authToken", "test-" + java.util.UUID.randomUUID())
                addProperty("isCompleted", "0")
                addProperty("startTime", java.time.LocalDateTime.now().toString())
            }
            c.list("testAttempts").add(attempt)
        }
        val data = mapOf(
            "authToken" to attempt.text("authToken"), "testAttemptId" to attempt.text("testAttemptId"),
            "testId" to test.text("testId"), "expiryTime" to 0,
            "testData" to test.copy().apply { remove("userName"); remove("password") },
            "moduleData" to c.modulesOf(test))
        if (attempt.text("isCompleted") == "6") reply(5001, "Test already submitted", data) else ok(data, "Test login successful")
    }

    route("test/test/getModuleQuestions") { c ->
        c.attemptByToken(c.testToken()) ?: return@route reply(5004, "Test session expired, please start again", null)
        val ids = (c.body["data"]?.takeIf { it.isJsonObject }?.asJsonObject ?: c.body)["moduleId"]
            ?.let { e -> if (e.isJsonArray) e.asJsonArray.map { it.asString } else e.asString.split(",") } ?: emptyList()
        val questionData = JsonObject()
        val languages = mutableListOf<String>()
        val modules = ids.mapNotNull { c.find("testModules", "moduleId", it) }.map { m ->
            val id = m.text("moduleId")!!
            val byLang = JsonObject()
            for (lang in listOf("en", "hi")) {
                val qs = c.questionsOf(id, lang)
                if (qs.isNotEmpty()) {
                    languages.add(lang)
                    byLang.add(lang, JsonArray().also { a -> qs.forEach { q -> a.add(q.copy().apply { remove("moduleId") }) } })
                }
            }
            questionData.add(id, byLang)
            m
        }
        ok(mapOf("moduleData" to modules, "questionData" to questionData, "languageList" to mapOf("moduleId" to languages.distinct())))
    }

    /** The chosen options of an answer: a JSON list, or one joined string ("a,c"). */
    fun chosen(answer: JsonElement?): List<String> = when {
        answer == null || answer.isJsonNull -> emptyList()
        answer.isJsonArray -> answer.asJsonArray.map { it.asString }
        else -> answer.asString.split(",").map { it.trim() }.filter { it.isNotEmpty() }
    }
    /** Scores one answer against the stored key, by the app's own rules (TestSubmitDialog). */
    fun correct(q: JsonObject, answer: JsonElement?): Boolean = when (q.text("questionCategory")) {
        "100", "102" -> chosen(answer).let { it.isNotEmpty() && ApiServer.gson.fromJson(q.text("correctAnswer"), Array<String>::class.java).toSet() == it.toSet() }
        "101" -> {
            val v = answer?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()
            val o = q.getAsJsonObject("options")
            fun n(k: String) = o?.text(k)?.toDoubleOrNull() ?: 0.0
            v != null && ((v > n("lowerRange") && v < n("upperRange")) || (v == n("lowerRange") && n("lowerEqualTo") != 0.0) ||
                (v == n("upperRange") && n("upperEqualTo") != 0.0))
        }
        else -> false
    }
    fun attempted(answer: JsonElement?): Boolean =
        answer != null && !answer.isJsonNull && !(answer.isJsonArray && answer.asJsonArray.isEmpty()) && !(answer.isJsonPrimitive && answer.asString.isBlank())

    /** Scores an attempt's stored answers module by module; each module as the app's ModuleDataItem. */
    fun Call.score(attempt: JsonObject): List<JsonObject> {
        val test = find("tests", "testId", attempt.text("testId"))!!
        val responses = attempt.getAsJsonObject("testObject")?.getAsJsonObject("candidateResponse")
        return modulesOf(test).map { m ->
            val id = m.text("moduleId")!!
            val questions = questionsOf(id, "en")
            val answers = responses?.getAsJsonArray(id)?.map { it.asJsonObject }?.associateBy { it.text("questionId") } ?: emptyMap()
            var attemptedCount = 0; var right = 0; var score = 0.0; var max = 0
            for (q in questions) {
                // questionMarks holds {"positiveMarks","negativeMarks"}; a wrong answer loses the negative marks.
                val marks = ApiServer.gson.fromJson(q.text("questionMarks"), JsonObject::class.java)
                max += marks.text("positiveMarks")?.toIntOrNull() ?: 0
                val answer = answers[q.text("questionId")]?.get("answerMarked")
                if (attempted(answer)) attemptedCount++
                if (correct(q, answer)) { right++; score += marks.text("positiveMarks")?.toDoubleOrNull() ?: 0.0 }
                else if (attempted(answer)) score -= marks.text("negativeMarks")?.toDoubleOrNull() ?: 0.0
            }
            JsonObject().apply {
                addProperty("moduleId", id.toInt()); addProperty("moduleName", m.text("moduleName"))
                addProperty("totalQuestions", questions.size); addProperty("attemptedQuestions", attemptedCount)
                addProperty("correctAnswers", right); addProperty("score", score); addProperty("maxScore", max)
                addProperty("timeTaken", 0); addProperty("moduleType", 0); addProperty("version", 1)
            }
        }
    }
    fun total(modules: List<JsonObject>) = JsonObject().apply {
        for (k in listOf("totalQuestions", "attemptedQuestions", "correctAnswers", "maxScore", "timeTaken"))
            addProperty(k, modules.sumOf { it[k].asInt })
        addProperty("score", modules.sumOf { it["score"].asDouble })
    }

    route("test/test/saveTestObject") { c ->
        val attempt = c.attemptByToken(c.testToken()) ?: return@route reply(5004, "Test session expired, please start again", null)
        if (attempt.text("isCompleted") == "6") return@route reply(5001, "Test already submitted", null)
        val data = c.body["data"]?.takeIf { it.isJsonObject }?.asJsonObject ?: return@route reply(5004, "Nothing to save", null)
        attempt.add("testObject", data["testObject"])
        attempt.addProperty("isCompleted", data.text("isCompleted") ?: "4")
        attempt.addProperty("language", c.str("language"))
        if (attempt.text("isCompleted") == "6") {
            attempt.addProperty("endTime", java.time.LocalDateTime.now().toString())
            attempt.addProperty("score", total(c.score(attempt))["score"].asDouble.toString())
        }
        ok(c.body, if (attempt.text("isCompleted") == "6") "Test submitted" else "Test saved")
    }

    route("test/test/getTestAnalysis") { c ->
        val attempt = c.attemptByToken(c.testToken()) ?: return@route reply(5004, "Test session expired, please start again", null)
        if (attempt.text("isCompleted") != "6") return@route reply(5004, "The test has not been submitted yet", null)
        val modules = c.score(attempt)
        val others = c.attempts().filter { it.text("testId") == attempt.text("testId") && it.text("isCompleted") == "6" }
            .map { it to total(c.score(it)) }.sortedByDescending { it.second["score"].asDouble }
        val toppers = others.take(10).mapIndexed { i, (a, t) ->
            val u = c.find("users", "candidateId", a.text("candidateId"))
            mapOf("candiateData" to mapOf("candidateId" to u?.text("candidateId"), "name" to u?.text("name")),
                "testAnalysis" to mapOf("rank" to (i + 1).toString(), "totalAttempts" to others.size.toString(), "testData" to t))
        }
        val rank = others.indexOfFirst { it.first.text("authToken") == attempt.text("authToken") } + 1
        val getToppers = c.body["data"]?.takeIf { it.isJsonObject }?.asJsonObject?.get("getToppers")?.asBoolean == true
        ok(mapOf("testData" to total(modules), "moduleData" to modules, "toppers" to if (getToppers) toppers else emptyList(),
            "rank" to rank.toString(), "totalAttempts" to others.size.toString(), "resultPdf" to ""))
    }

    route("test/test/checkTestAlreadyTaken") { c ->
        val attempt = c.attemptByToken(c.testToken()) ?: run {
            val login = c.body["data"]?.takeIf { it.isJsonObject }?.asJsonObject
            val test = c.list("tests").map { it.asJsonObject }
                .firstOrNull { it.text("userName") == login?.text("username") && it.text("password") == login?.text("password") }
            c.attemptOf(test?.text("testId"), c.user()?.text("candidateId"))
        } ?: return@route reply(5004, "The test has not been taken yet", null)
        val test = c.find("tests", "testId", attempt.text("testId"))
        ok(mapOf("checkData" to attempt.copy().apply { remove("authToken") }, "isCompleted" to attempt.text("isCompleted"),
            "testscore" to attempt.text("score"), "testName" to test?.text("testName")))
    }

    route("enquiry/enquiry/getQuestionReportList") { c ->
        val reasons = c.list("questionReports")
        ok(mapOf("questionReportList" to reasons, "reporCount" to reasons.size().toString()))
    }
    route("test/test/reportTestQuestion") { c ->
        val reason = c.find("questionReports", "id", c.str("report")) ?: return@route reply(5004, "Please choose a reason", null)
        val report = JsonObject().apply {
            addProperty("id", (c.list("reportedQuestions").size() + 1).toString())
            addProperty("candidateId", c.user()?.text("candidateId")?.toIntOrNull())
            addProperty("testId", c.str("testId")?.toIntOrNull() ?: 0)
            addProperty("questionId", c.str("questionId")?.toIntOrNull() ?: 0)
            addProperty("report", reason.text("id")!!.toInt())
            addProperty("reportedAt", c.str("reportedAt") ?: java.time.LocalDateTime.now().toString())
        }
        c.list("reportedQuestions").add(report)
        ok(report, "Thank you, the question has been reported")
    }
}

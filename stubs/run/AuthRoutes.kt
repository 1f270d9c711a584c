// Stand-in API server (see ApiServer.kt): sign-up, login (password or OTP), OTPs, passwords,
// profile update, policies, states (logout is in HomeRoutes.kt, with Settings).
// Each OTP request makes a new random 6-digit OTP for that number or email; it is kept in
// db "otps" (the phone's `otp` command reads it from there) and "arrives" as an "sms to" line of
// the server's log, as an SMS would. Only the last OTP sent to an address is accepted.
package standin

import com.google.gson.JsonObject
import standin.ApiServer.Companion.ok
import standin.ApiServer.Companion.reply

fun ApiServer.authRoutes() {
    val otps = db.getAsJsonObject("otps") ?: JsonObject().also { db.add("otps", it) }   // mobile or email -> the OTP last sent to it
    val random = java.security.SecureRandom()

    fun Call.who(): String? = str("mobile") ?: str("email") ?: str("username")
    fun Call.account(): JsonObject? = who()?.let { id -> list("users").map { it.asJsonObject }
        .firstOrNull { u -> listOf("mobile", "email", "username").any { u.text(it).equals(id, ignoreCase = true) } } }

    fun sendOtp(c: Call): JsonObject {
        val to = c.who() ?: return reply(5015, "Enter your mobile number or email", null)
        if (!to.contains('@') && !to.matches(Regex("\\d{10}"))) return reply(5015, "Enter a valid 10 digit mobile number", null)
        val otp = (100000 + random.nextInt(900000)).toString()
        otps.addProperty(to, otp)
        log.add("sms to $to: $otp is your OTP")
        return ok(mapOf("otpId" to otps.size().toString(), "email" to c.str("email"),
            "isRegistered" to if (c.account() != null) "1" else "0"), "OTP sent to $to")
    }
    route("candidate/candidate/generateOTP", ::sendOtp)
    route("candidate/candidate/generateOtpV2", ::sendOtp)
    route("candidate/candidate/generateOtpForEmailUpdate", ::sendOtp)

    fun checkOtp(c: Call): JsonObject =
        if (c.str("otp") != null && otps.text(c.who() ?: "") == c.str("otp")) ok(null, "OTP verified") else reply(5003, "Invalid OTP", null)
    route("candidate/candidate/verifyUserOTP", ::checkOtp)
    route("candidate/candidate/verifyOtpForEmailUpdate") { c ->
        val user = c.user() ?: return@route reply(5030, "Please log in again", null)
        checkOtp(c).also {
            if (it["code"].asInt == 200) {
                user.addProperty("email", c.str("email"))
                otps.remove(c.str("email"))
            } else it.addProperty("code", 6033)
        }
    }

    route("candidate/candidate/candidateLogin") { c ->
        val user = c.account() ?: return@route reply(5002, "This account is not registered", null)
        val otp = c.str("otp")
        if (otp != null && otps.text(c.who() ?: "") != otp) return@route reply(5002, "Invalid OTP", null)
        if (otp == null && user.text("password") != c.str("password")) return@route reply(5002, "Wrong password", null)
        if (user.text("active") != "1") return@route reply(5017, "Your account is blocked, please contact support", null)
        if (otp != null) otps.remove(c.who())
        val token = "token-${user.text("candidateId")}-${System.nanoTime()}"
        c.db.getAsJsonObject("sessions").addProperty(token, user.text("candidateId"))
        c.str("notificationToken")?.let { user.addProperty("notificationToken", it) }
        user.addProperty("lastLoginAt", java.time.LocalDateTime.now().toString())
        ok(user.copy().apply {
            addProperty("authToken", token)
            addProperty("companyId", c.db.getAsJsonObject("company").text("companyId"))
            add("additionalData", JsonObject().apply { listOf("city", "state", "school").forEach { addProperty(it, user.text(it)) } })
        }, "Login successful")
    }

    route("candidate/candidate/candidateSignUp") { c ->
        val mobile = c.str("mobile") ?: ""
        when {
            (c.str("name")?.length ?: 0) < 3 -> return@route reply(5015, "Enter your name", null)
            !mobile.matches(Regex("\\d{10}")) -> return@route reply(5015, "Enter a valid 10 digit mobile number", null)
            c.find("users", "mobile", mobile) != null -> return@route reply(5013, "This mobile number is already registered", null)
            c.str("email") != null && c.find("users", "email", c.str("email")) != null ->
                return@route reply(5014, "This email is already registered", null)
        }
        val users = c.list("users")
        val id = (users.maxOfOrNull { it.asJsonObject.text("candidateId")!!.toInt() } ?: 100) + 1
        val user = JsonObject().apply {
            addProperty("candidateId", id.toString())
            listOf("name", "mobile", "email", "password", "state", "city", "school").forEach { addProperty(it, c.str(it) ?: "") }
            addProperty("username", c.str("username") ?: mobile)
            addProperty("active", "1")
            addProperty("selectedCourseId", "")
            addProperty("createdAt", java.time.LocalDateTime.now().toString())
        }
        users.add(user)
        ok(user.copy().apply { remove("candidateId") }, "Registered successfully")
    }

    route("candidate/candidate/forgotPassword") { c ->
        if (c.account() == null) reply(5002, "This account is not registered", null) else sendOtp(c)
    }
    // A new password after a forgotten one: the address and the OTP last sent to it.
    route("candidate/candidate/changePasswordV2") { c ->
        val user = c.account() ?: return@route reply(5002, "This account is not registered", null)
        if (c.str("otp") == null || otps.text(c.who() ?: "") != c.str("otp")) return@route reply(5003, "Invalid OTP", null)
        val password = c.str("password") ?: ""
        if (password.length < 4) return@route reply(5015, "The password needs at least 4 characters", null)
        user.addProperty("password", password)
        otps.remove(c.who())
        ok(null, "Password changed, please log in")
    }
    // Change password from Settings: the logged-in user (token) and the new password.
    route("candidate/candidate/changePassword") { c ->
        val user = c.user() ?: return@route reply(5030, "Please log in again", null)
        val password = c.str("password") ?: ""
        if (password.length < 4) return@route reply(5015, "The password needs at least 4 characters", null)
        user.addProperty("password", password)
        ok(null, "Password updated")
    }
    route("candidate/candidate/updateCandidateDetailsV2") { c ->
        val user = c.user() ?: return@route reply(5030, "Please log in again", null)
        if ((c.str("name")?.trim()?.length ?: 0) < 3) return@route reply(5015, "Enter your name", null)
        listOf("name", "state", "city", "school").forEach { key -> c.str(key)?.let { user.addProperty(key, it) } }
        ok(null, "Profile updated")
    }
    route("company/company/getPolicyDetails") { c ->
        val type = c.str("policyType") ?: return@route reply(5015, "Policy type missing", null)
        val policy = c.list("policies").map { it.asJsonObject }.firstOrNull { it.text("policyType") == type }
            ?: return@route reply(5015, "This policy is not published", null)
        ok(policy.copy())
    }

    route("meta/State/getStateList") { c ->
        ok(mapOf("stateList" to c.list("states"), "stateCount" to c.list("states").size().toString()))
    }
}

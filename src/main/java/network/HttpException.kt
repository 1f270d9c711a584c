package network

import http.HttpResponse

/**
 * Message carries status code and text, e.g. "HTTP 404: Not Found".
 */
class HttpException(val response: HttpResponse): RuntimeException("HTTP ${response.statusCode}: ${response.statusMessage}")

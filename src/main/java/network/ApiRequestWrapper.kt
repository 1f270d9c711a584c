package network

import okhttp3.RequestBody

/**
 * The request body ApiRepository.buildApiRequest builds: the request wrapped in BaseRequest and sent
 * as the multipart "body" field.
 */
typealias ApiRequestWrapper = RequestBody

/*
 * Jackson type token used to deserialize error bodies into ErrorResponse.
 */
package api

import com.fasterxml.jackson.core.type.TypeReference

class ResponseTypeReference : TypeReference<ErrorResponse>()

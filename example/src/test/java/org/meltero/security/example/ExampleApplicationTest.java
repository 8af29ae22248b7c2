/*
 * Starts the whole example application on a random port and calls it over HTTP. It checks the MVC
 * and GraphQL token parameters with and without the header. It also checks the permission endpoint
 * for an anonymous caller, a granted request and a denied one, including the JSON error body.
 */
package org.meltero.security.example;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ExampleApplicationTest {

    @Autowired
    private TestRestTemplate restTemplate;

    /**
     * Builds the request headers; a null token leaves the header out entirely, which is how the
     * missing cases are made.
     */
    private static HttpHeaders token(String token) {
        HttpHeaders headers = new HttpHeaders();
        if (token != null) {
            headers.set(ExampleApplication.TOKEN_HEADER, token);
        }
        return headers;
    }

    @Test
    void mvcTokenParameter() {
        ResponseEntity<String> found = this.restTemplate.exchange("/token", HttpMethod.GET,
                new HttpEntity<>(token("abc")), String.class);
        assertThat(found.getBody()).isEqualTo("abc");

        // Without the header the required parameter fails, and MVC answers 400.
        ResponseEntity<String> missing = this.restTemplate.getForEntity("/token", String.class);
        assertThat(missing.getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
    }

    @Test
    @SuppressWarnings("rawtypes")
    void graphQlTokenParameter() {
        // A GraphQL request body whose query selects the token field served by graphQlToken.
        Map<String, String> query = Map.of("query", "{ token }");
        Map found = this.restTemplate.postForObject("/graphql", new HttpEntity<>(query, token("abc")), Map.class);
        // The data map holds the field's value, and no errors key appears because the token was
        // present.
        assertThat(found.get("data")).isEqualTo(Map.of("token", "abc"));
        assertThat(found).doesNotContainKey("errors");

        Map missing = this.restTemplate.postForObject("/graphql", new HttpEntity<>(query, token(null)), Map.class);
        // GraphQL reports the missing token in the errors entry of the response body.
        assertThat(missing).containsKey("errors");
    }

    @Test
    @SuppressWarnings("rawtypes")
    void permissionCheckAnswers401Or403() {
        // Sent with no credentials, so the endpoint is reached anonymously. The advice answers 401
        // with the UNAUTHENTICATED code and that error's default message.
        ResponseEntity<Map> anonymous = this.restTemplate.getForEntity(
                "/permissions/check?permission=printer:query:lp7200", Map.class);
        assertThat(anonymous.getStatusCode()).isEqualTo(HttpStatus.UNAUTHORIZED);
        assertThat(anonymous.getBody()).containsEntry("code", "UNAUTHENTICATED")
                .containsEntry("message", "Authentication is required");

        // Uses the in-memory user's Basic credentials; the user's authority printer:print,query:*
        // implies printer:query:lp7200.
        TestRestTemplate user = this.restTemplate.withBasicAuth("user", "password");
        assertThat(user.getForEntity("/permissions/check?permission=printer:query:lp7200", String.class)
                .getStatusCode()).isEqualTo(HttpStatus.OK);

        // manage is not in the {print,query} list, so the logged-in caller gets 403 with the
        // ACCESS_DENIED body.
        ResponseEntity<Map> denied = user.getForEntity("/permissions/check?permission=printer:manage", Map.class);
        assertThat(denied.getStatusCode()).isEqualTo(HttpStatus.FORBIDDEN);
        assertThat(denied.getBody()).containsEntry("code", "ACCESS_DENIED")
                .containsEntry("message", "Access is denied");
    }
}

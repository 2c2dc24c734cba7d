/*
 * Stand-in for the quiz service that the app downloads from. It serves the local data file
 * quiz-data.json (read once from the classpath) on 127.0.0.1 and answers the three GET calls
 * that the download tasks make, under any *.svc path:
 *   .../mobile/chapters/{subject}/app   -> {"chapters_namesresult":[...]}
 *   .../mobile/papers/{chapter}/app     -> {"paper_idsresult":[...]}
 *   .../mobile/questions/{paper}/app    -> {"qtions_dataresult":[...]}
 * An unknown id gives an empty list; any other path gives 404. Request headers are ignored.
 */
package stubs.quiz;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves the data file over loopback HTTP. The constructor builds lookup indexes from the data,
 * start reads the file, launches the server and publishes its port, and handle routes each request
 * through answer. The three index objects are filled only in the constructor; after that handle
 * and answer only read them. Calls should go start, then requests, then stop.
 */
public final class QuizService {

	/**
	 * The path must match as a whole, and an id cannot contain a slash, so
	 * "/q.svc/mobile/papers/7/app" gives kind "papers" and id "7", while a trailing slash gives
	 * 404.
	 */
	private static final Pattern PATH =
			Pattern.compile("/[^/]+\\.svc/mobile/(chapters|papers|questions)/([^/]+)/app");

	private final HttpServer server;
	// subject id -> chapters, chapter id -> papers, paper id -> questions, in data order
	private final JSONObject subjects;
	/**
	 * The indexes are keyed by id, so an id that appears twice keeps only the last array put under
	 * it.
	 */
	private final JSONObject papers = new JSONObject();
	private final JSONObject questions = new JSONObject();

	private QuizService(JSONObject subjects) throws IOException, JSONException {
		this.subjects = subjects;
		// A subject whose value is not an array, or an entry without "papers" or "id", throws a
		// JSONException, so start fails.
		for (Iterator<String> ids = subjects.keys(); ids.hasNext();) {
			JSONArray chapters = subjects.getJSONArray(ids.next());
			for (int i = 0; i < chapters.length(); i++) {
				JSONArray ps = chapters.getJSONObject(i).getJSONArray("papers");
				papers.put(chapters.getJSONObject(i).getString("id"), ps);
				for (int j = 0; j < ps.length(); j++) {
					questions.put(ps.getJSONObject(j).getString("id"), ps.getJSONObject(j).getJSONArray("questions"));
				}
			}
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// The root context catches every path, so handle decides what gets a 404.
		server.createContext("/", this::handle);
	}

	/** Starts a service on a free port and points the system property quiz.service at it. */
	public static QuizService start() throws IOException, JSONException {
		// The "\A" delimiter makes next() return the whole stream as one string, and an empty file
		// throws NoSuchElementException.
		String data = new Scanner(QuizService.class.getResourceAsStream("/quiz-data.json"), "UTF-8")
				.useDelimiter("\\A").next();
		QuizService service = new QuizService(new JSONObject(data).getJSONObject("subjects"));
		service.server.start();
		// The port is read after the bind, so the property names the port the system chose.
		System.setProperty("quiz.service", "http://127.0.0.1:" + service.server.getAddress().getPort());
		return service;
	}

	public void stop() {
		// A delay of 0 closes the server without waiting for open exchanges to finish.
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			Matcher m = PATH.matcher(exchange.getRequestURI().getPath());
			// Any method other than GET also gets 404, not 405.
			if (!"GET".equals(exchange.getRequestMethod()) || !m.matches()) {
				// A length of -1 sends headers with no body.
				exchange.sendResponseHeaders(404, -1);
				return;
			}
			byte[] body = answer(m.group(1), m.group(2)).toString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
		} catch (JSONException e) {
			// Data missing a required key makes answer throw, and the client then gets a bodiless
			// 500.
			exchange.sendResponseHeaders(500, -1);
		} finally {
			// Closing in finally ends every exchange, including the 404 and 500 cases.
			exchange.close();
		}
	}

	private JSONObject answer(String kind, String id) throws JSONException {
		JSONArray rows = new JSONArray();
		if (kind.equals("chapters")) {
			JSONArray chapters = subjects.optJSONArray(id);
			for (int i = 0; chapters != null && i < chapters.length(); i++) {
				JSONObject chapter = chapters.getJSONObject(i);
				JSONArray ps = chapter.getJSONArray("papers");
				// Sums questions over the chapter's papers: two papers with 3 and 5 questions give
				// a qbc_no_of_papers of 2 and a qbc_no_of_questions of 8.
				int count = 0;
				for (int j = 0; j < ps.length(); j++) {
					count += ps.getJSONObject(j).getJSONArray("questions").length();
				}
				rows.put(new JSONObject().put("qbc_id", chapter.getString("id"))
						.put("qbc_nameofchapter", chapter.getString("name"))
						.put("qbc_no_of_papers", ps.length()).put("qbc_no_of_questions", count));
			}
			return new JSONObject().put("chapters_namesresult", rows);
		}
		if (kind.equals("papers")) {
			JSONArray ps = papers.optJSONArray(id);
			for (int i = 0; ps != null && i < ps.length(); i++) {
				rows.put(new JSONObject().put("paper_id", ps.getJSONObject(i).getString("id")));
			}
			return new JSONObject().put("paper_idsresult", rows);
		}
		// Only "questions" reaches this point, because the pattern allows just three kinds.
		JSONArray qs = questions.optJSONArray(id);
		for (int i = 0; qs != null && i < qs.length(); i++) {
			JSONObject q = qs.getJSONObject(i);
			JSONArray choices = new JSONArray();
			// Each choice string is wrapped as an object, so ["A","B"] becomes
			// [{"choice":"A"},{"choice":"B"}].
			for (int j = 0; j < q.getJSONArray("choices").length(); j++) {
				choices.put(new JSONObject().put("choice", q.getJSONArray("choices").getString(j)));
			}
			// "hint" and "help" are optional and become "" when absent. "q", "answer" and
			// "explanation" are required.
			rows.put(new JSONObject().put("answer", choices).put("q_desc", q.getString("q"))
					.put("q_answer_choice", q.getString("answer"))
					.put("q_answer_explaination", q.getString("explanation"))
					.put("qbt_hint_for_complete_chapter", q.optString("hint"))
					.put("Q_help_text", q.optString("help")));
		}
		return new JSONObject().put("qtions_dataresult", rows);
	}
}

/*
 * Stand-in for the quiz service that the app downloads from. It serves the local data file
 * quiz-data.json (read once from the classpath) on 127.0.0.1 and answers the three GET calls
 * the download tasks make:
 *   /<name>.svc/mobile/chapters/{subject}/app   -> {"chapters_namesresult":[...]}
 *   /<name>.svc/mobile/papers/{chapter}/app     -> {"paper_idsresult":[...]}
 *   /<name>.svc/mobile/questions/{paper}/app    -> {"qtions_dataresult":[...]}
 * An unknown id gives an empty list; any other path gives 404. Request headers are ignored.
 */
package stubs.quiz;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class QuizService {

	private static final Pattern PATH =
			Pattern.compile("/[^/]+\\.svc/mobile/(chapters|papers|questions)/([^/]+)/app");

	private final HttpServer server;
	// subject id -> chapters, chapter id -> papers, paper id -> questions; lists keep data order
	private final Map<String, Object> subjects;
	private final Map<String, List<Object>> papers = new HashMap<String, List<Object>>();
	private final Map<String, List<Object>> questions = new HashMap<String, List<Object>>();

	private QuizService(Map<String, Object> subjects) throws IOException {
		this.subjects = subjects;
		for (Object chapters : subjects.values()) {
			for (Object chapter : list(chapters)) {
				List<Object> ps = list(obj(chapter).get("papers"));
				papers.put(str(chapter, "id"), ps);
				for (Object paper : ps) {
					questions.put(str(paper, "id"), list(obj(paper).get("questions")));
				}
			}
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
	}

	/** Starts a service on a free port and points the system property quiz.service at it. */
	public static QuizService start() {
		try {
			QuizService service = new QuizService(obj(obj(parse(readData())).get("subjects")));
			service.server.start();
			System.setProperty("quiz.service",
					"http://127.0.0.1:" + service.server.getAddress().getPort());
			return service;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			Matcher m = PATH.matcher(exchange.getRequestURI().getPath());
			if (!"GET".equals(exchange.getRequestMethod()) || !m.matches()) {
				exchange.sendResponseHeaders(404, -1);
				return;
			}
			byte[] body = answer(m.group(1), m.group(2)).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
		} finally {
			exchange.close();
		}
	}

	private String answer(String kind, String id) {
		StringBuilder b = new StringBuilder();
		if (kind.equals("chapters")) {
			b.append("{\"chapters_namesresult\":[");
			for (Object chapter : list(subjects.get(id))) {
				List<Object> ps = papers.get(str(chapter, "id"));
				int count = 0;
				for (Object paper : ps) {
					count += questions.get(str(paper, "id")).size();
				}
				separate(b).append("{\"qbc_id\":").append(quote(str(chapter, "id")))
						.append(",\"qbc_nameofchapter\":").append(quote(str(chapter, "name")))
						.append(",\"qbc_no_of_papers\":").append(ps.size())
						.append(",\"qbc_no_of_questions\":").append(count).append('}');
			}
		} else if (kind.equals("papers")) {
			b.append("{\"paper_idsresult\":[");
			for (Object paper : list(papers.get(id))) {
				separate(b).append("{\"paper_id\":").append(quote(str(paper, "id"))).append('}');
			}
		} else {
			b.append("{\"qtions_dataresult\":[");
			for (Object question : list(questions.get(id))) {
				separate(b).append("{\"answer\":[");
				for (Object choice : list(obj(question).get("choices"))) {
					separate(b).append("{\"choice\":").append(quote((String) choice)).append('}');
				}
				b.append("],\"q_desc\":").append(quote(str(question, "q")))
						.append(",\"q_answer_choice\":").append(quote(str(question, "answer")))
						.append(",\"q_answer_explaination\":").append(quote(str(question, "explanation")))
						.append(",\"qbt_hint_for_complete_chapter\":").append(quote(str(question, "hint")))
						.append(",\"Q_help_text\":").append(quote(str(question, "help"))).append('}');
			}
		}
		return b.append("]}").toString();
	}

	private static StringBuilder separate(StringBuilder b) {
		return b.charAt(b.length() - 1) == '[' ? b : b.append(',');
	}

	private static String quote(String s) {
		StringBuilder b = new StringBuilder("\"");
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '"': b.append("\\\""); break;
				case '\\': b.append("\\\\"); break;
				case '\n': b.append("\\n"); break;
				case '\r': b.append("\\r"); break;
				case '\t': b.append("\\t"); break;
				default:
					if (c < 0x20) {
						b.append(String.format("\\u%04x", (int) c));
					} else {
						b.append(c);
					}
			}
		}
		return b.append('"').toString();
	}

	// ---- data file ----

	private static String readData() throws IOException {
		InputStream in = QuizService.class.getResourceAsStream("/quiz-data.json");
		if (in == null) {
			throw new IOException("quiz-data.json is not on the classpath");
		}
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, n);
			}
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		} finally {
			in.close();
		}
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> obj(Object o) {
		return (Map<String, Object>) o;
	}

	@SuppressWarnings("unchecked")
	private static List<Object> list(Object o) {
		return o == null ? Collections.emptyList() : (List<Object>) o;
	}

	/** A missing field reads as "". */
	private static String str(Object o, String key) {
		Object value = obj(o).get(key);
		return value == null ? "" : (String) value;
	}

	/** Reads JSON into Map (objects), List (arrays), String, BigDecimal, Boolean and null. */
	private static Object parse(String text) throws IOException {
		Parser p = new Parser(text);
		Object value = p.value();
		p.skipSpace();
		if (p.i != text.length()) {
			throw p.error("end of data");
		}
		return value;
	}

	private static final class Parser {
		private final String s;
		private int i;

		Parser(String s) {
			this.s = s;
		}

		Object value() throws IOException {
			char c = peek();
			if (c == '{') {
				Map<String, Object> map = new LinkedHashMap<String, Object>();
				if (empty('}')) {
					return map;
				}
				do {
					String key = string();
					expect(':');
					map.put(key, value());
				} while (more('}'));
				return map;
			}
			if (c == '[') {
				List<Object> list = new ArrayList<Object>();
				if (empty(']')) {
					return list;
				}
				do {
					list.add(value());
				} while (more(']'));
				return list;
			}
			if (c == '"') {
				return string();
			}
			int start = i;
			while (i < s.length() && ",:]} \t\r\n".indexOf(s.charAt(i)) < 0) {
				i++;
			}
			String word = s.substring(start, i);
			if (word.equals("true") || word.equals("false")) {
				return Boolean.valueOf(word);
			}
			if (word.equals("null")) {
				return null;
			}
			try {
				return new BigDecimal(word);
			} catch (NumberFormatException e) {
				i = start;
				throw error("a value");
			}
		}

		/** Steps over the opening bracket; true if the container is closed right away. */
		private boolean empty(char close) throws IOException {
			i++;
			if (peek() == close) {
				i++;
				return true;
			}
			return false;
		}

		/** After an element: true on ',', false on the closing bracket. */
		private boolean more(char close) throws IOException {
			char c = peek();
			if (c != ',' && c != close) {
				throw error("',' or '" + close + "'");
			}
			i++;
			return c == ',';
		}

		private String string() throws IOException {
			expect('"');
			StringBuilder b = new StringBuilder();
			for (char c = next(); c != '"'; c = next()) {
				if (c == '\\') {
					c = next();
					switch (c) {
						case '"': case '\\': case '/': break;
						case 'b': c = '\b'; break;
						case 'f': c = '\f'; break;
						case 'n': c = '\n'; break;
						case 'r': c = '\r'; break;
						case 't': c = '\t'; break;
						case 'u':
							int code = 0;
							for (int k = 0; k < 4; k++) {
								int digit = Character.digit(next(), 16);
								if (digit < 0) {
									throw error("a hex digit");
								}
								code = code * 16 + digit;
							}
							c = (char) code;
							break;
						default:
							throw error("an escape");
					}
				}
				b.append(c);
			}
			return b.toString();
		}

		private char next() throws IOException {
			if (i >= s.length()) {
				throw error("more data");
			}
			return s.charAt(i++);
		}

		private void expect(char c) throws IOException {
			if (peek() != c) {
				throw error("'" + c + "'");
			}
			i++;
		}

		private char peek() throws IOException {
			skipSpace();
			if (i >= s.length()) {
				throw error("more data");
			}
			return s.charAt(i);
		}

		void skipSpace() {
			while (i < s.length() && " \t\r\n".indexOf(s.charAt(i)) >= 0) {
				i++;
			}
		}

		IOException error(String expected) {
			return new IOException("quiz-data.json: expected " + expected + " at offset " + i);
		}
	}
}

// Stand-in for the company's API server, which can't be had here. It serves the endpoints that the
// app's jobs call, on 127.0.0.1, with its state in memory seeded from seed.json beside it; every
// answer is computed from that state. Start it alone with
//   mvn -q test-compile exec:java -Dexec.args=PORT
// or in-process with ApiServer.start(0) (a free port, see getPort()).
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.imageio.ImageIO;

public class ApiServer {

    /** The seed file's shape; orders keep their state in these objects while the server runs. */
    static class Seed {
        int ITEMS_POR_PAGINA;
        Map<String, String> ESTADOS;
        List<Admin> ADMINS;
        List<Tablet> TABLETS;
        List<Order> PEDIDOS;
    }

    static class Admin {
        String USUARIO, PASSWORD, FULLNAME;
    }

    static class Tablet {
        String ID, NOMBRE;
    }

    static class Line {
        String REFERENCIA, CODIGO, DESCRIPCION, MARCA;
        int CANTIDAD, BULTOINI, BULTOFIN;
    }

    static class Order {
        String PEDIDO, NO_CIA, CENTROD, NO_CLIENTE, CLIENTE, PAIS, IND_PAIS_ORIGEN, FECHA, FECHA_DT,
                NO_VENDEDOR, APROB_FACT, TRASPASO_SALIDA, ESTADO;
        int IND_ORDEN, PRIORIDAD, ASIGNADO;
        List<String> USUARIOS = new ArrayList<>();
        /** page number -> tablet user id; a page missing here has no owner */
        Map<Integer, String> DUENOS = new TreeMap<>();
        List<Line> LINEAS = new ArrayList<>();
        /** box number -> user who scanned it */
        Map<Integer, String> scannedBoxes = new TreeMap<>();
        Signature signature;
    }

    static class Signature {
        final String fullname, personalId, phone, email;
        final byte[] png;

        Signature(String fullname, String personalId, String phone, String email, byte[] png) {
            this.fullname = fullname;
            this.personalId = personalId;
            this.phone = phone;
            this.email = email;
            this.png = png;
        }
    }

    /** A request the state can't satisfy: answered with this status and a plain-text message. */
    static class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final Gson gson = new Gson();
    private final Seed state;
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final HttpServer server;

    private ApiServer(int port) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            state = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        }
        for (Order order : state.PEDIDOS) {
            orders.put(order.PEDIDO, order);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on the given port of 127.0.0.1; 0 takes a free one. */
    public static ApiServer start(int port) throws IOException {
        ApiServer api = new ApiServer(port);
        api.server.start();
        return api;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 1) {
            System.err.println("usage: ApiServer PORT");
            System.exit(2);
        }
        ApiServer api = start(Integer.parseInt(args[0]));
        System.out.println("API stand-in listening on http://127.0.0.1:" + api.getPort() + "/ (Ctrl-C stops it)");
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        String body;
        try {
            Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
            String path = exchange.getRequestURI().getPath();
            synchronized (this) {
                body = route(path, q, exchange);
            }
            if (!body.startsWith("[") && !body.startsWith("{")) {
                type = "text/plain; charset=utf-8";
            }
        } catch (ApiError e) {
            status = e.status;
            type = "text/plain; charset=utf-8";
            body = e.getMessage();
        } catch (RuntimeException e) {
            status = 400;
            type = "text/plain; charset=utf-8";
            body = "Solicitud incorrecta: " + e;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String route(String path, Map<String, String> q, HttpExchange exchange) throws IOException {
        switch (path) {
            case "/admin/":
                return login(q.get("usuario"), q.get("password"));
            case "/usuarios/":
                return tabletUsers();
            case "/preparacion/":
                return preparacion(q);
            case "/status":
                return setStatus(order(q.get("no_factu")), q.get("estado"));
            case "/preparacion/insertUsersAndPages":
                return insertUsersAndPages(order(q.get("pedido")), q.get("estado"),
                        Integer.parseInt(q.get("asignado")), body(exchange));
            case "/preparacion/getListaDetails":
                return lines(order(q.get("pedido")), null);
            case "/preparacion/getListaDetailsByBulto":
                return lines(order(q.get("pedido")), Integer.valueOf(q.get("bulto")));
            case "/print/getBoxesInfo":
                return boxes(order(q.get("orderNumber")));
            case "/delivery/validateBox":
                return validateBox(q);
            case "/delivery/registerSignature":
                return registerSignature(body(exchange));
            default:
                throw new ApiError(404, "Ruta desconocida: " + path);
        }
    }

    private String preparacion(Map<String, String> q) {
        switch (q.getOrDefault("opc", "")) {
            case "1":
                return pedidos(Integer.parseInt(q.get("asignado")), q.get("estado"));
            case "3":
                return updateOrder(order(q.get("pedido")), Integer.parseInt(q.get("prioridad")),
                        Integer.parseInt(q.get("asignado")), Integer.parseInt(q.get("usuarios")));
            case "12":
                return items(order(q.get("pedido")).LINEAS.size());
            case "13":
                return items(state.ITEMS_POR_PAGINA);
            case "14":
                return orderUsers(order(q.get("pedido")));
            case "15":
                return orderPages(order(q.get("pedido")));
            case "16":
                return pageOwners(order(q.get("pedido")));
            case "19":
                return removeUsers(order(q.get("pedido")));
            case "20":
                return resetPages(order(q.get("pedido")));
            case "24":
                return report(null);
            case "25":
                return report(q.get("estado"));
            default:
                throw new ApiError(400, "Opción desconocida: " + q.get("opc"));
        }
    }

    // ---------------------------------------------------------------- answers

    private String login(String usuario, String password) {
        for (Admin admin : state.ADMINS) {
            if (admin.USUARIO.equals(usuario) && admin.PASSWORD.equals(password)) {
                JsonObject row = new JsonObject();
                row.addProperty("FULLNAME", admin.FULLNAME);
                return array(List.of(row));
            }
        }
        return zero();
    }

    private String tabletUsers() {
        List<JsonObject> rows = new ArrayList<>();
        for (Tablet tablet : state.TABLETS) {
            JsonObject row = new JsonObject();
            row.addProperty("ID", tablet.ID);
            row.addProperty("NOMBRE", tablet.NOMBRE);
            rows.add(row);
        }
        return array(rows);
    }

    /** Orders with that assigned flag and status, most urgent (lowest priority number) first. */
    private String pedidos(int asignado, String estado) {
        List<Order> found = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.ASIGNADO == asignado && o.ESTADO.equals(estado)) {
                found.add(o);
            }
        }
        found.sort(Comparator.comparingInt((Order o) -> o.PRIORIDAD).thenComparing(o -> o.PEDIDO));
        List<JsonObject> rows = new ArrayList<>();
        for (Order o : found) {
            JsonObject row = new JsonObject();
            row.addProperty("NO_CIA", o.NO_CIA);
            row.addProperty("CENTROD", o.CENTROD);
            row.addProperty("PEDIDO", o.PEDIDO);
            row.addProperty("ESTADO", state.ESTADOS.get(o.ESTADO));
            row.addProperty("CLIENTE", o.CLIENTE);
            row.addProperty("PAIS", o.PAIS);
            row.addProperty("FECHA", o.FECHA);
            row.addProperty("PRIORIDAD", o.PRIORIDAD);
            row.addProperty("USUARIOS", o.USUARIOS.size());
            row.addProperty("PAGINAS", pagesText(o));
            row.addProperty("IND_PAIS_ORIGEN", o.IND_PAIS_ORIGEN);
            rows.add(row);
        }
        return array(rows);
    }

    private String updateOrder(Order o, int prioridad, int asignado, int usuarios) {
        o.PRIORIDAD = prioridad;
        o.ASIGNADO = asignado;
        if (usuarios == 0) {
            o.USUARIOS.clear();
        }
        return "1";
    }

    private String setStatus(Order o, String estado) {
        checkEstado(estado);
        o.ESTADO = estado;
        return "1";
    }

    private String items(int count) {
        JsonObject row = new JsonObject();
        row.addProperty("ITEMS", count);
        return array(List.of(row));
    }

    private String orderUsers(Order o) {
        List<JsonObject> rows = new ArrayList<>();
        for (String user : o.USUARIOS) {
            JsonObject row = new JsonObject();
            row.addProperty("USUARIO", user);
            rows.add(row);
        }
        return array(rows);
    }

    private String orderPages(Order o) {
        List<JsonObject> rows = new ArrayList<>();
        for (int page = 1; page <= pageCount(o); page++) {
            JsonObject row = new JsonObject();
            row.addProperty("PAGINA", String.valueOf(page));
            rows.add(row);
        }
        return array(rows);
    }

    private String pageOwners(Order o) {
        List<JsonObject> rows = new ArrayList<>();
        for (int page = 1; page <= pageCount(o); page++) {
            String owner = o.DUENOS.get(page);
            JsonObject row = new JsonObject();
            row.addProperty("PAGINA", String.valueOf(page));
            row.addProperty("USUARIO", owner == null ? "" : owner);
            row.addProperty("NOMBRE", owner == null ? "" : tabletName(owner));
            rows.add(row);
        }
        return array(rows);
    }

    private String removeUsers(Order o) {
        int removed = o.USUARIOS.size();
        o.USUARIOS.clear();
        return String.valueOf(removed);
    }

    /** The order's pages are made again, none with an owner; answers how many there are. */
    private String resetPages(Order o) {
        o.DUENOS.clear();
        return String.valueOf(pageCount(o));
    }

    private String report(String estado) {
        List<JsonObject> rows = new ArrayList<>();
        for (Order o : orders.values()) {
            if (estado != null && !o.ESTADO.equals(estado)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("NO_FACTU", o.PEDIDO);
            row.addProperty("NO_CLIENTE", o.NO_CLIENTE);
            row.addProperty("NBR_CLIENTE", o.CLIENTE);
            row.addProperty("ESTADO", o.ESTADO);
            row.addProperty("NO_VENDEDOR", o.NO_VENDEDOR);
            row.addProperty("FECHA_RB", o.FECHA);
            row.addProperty("FECHA_DT", o.FECHA_DT);
            row.addProperty("ASIGNADO", String.valueOf(o.ASIGNADO));
            row.addProperty("NOM_ESTADO", state.ESTADOS.get(o.ESTADO));
            row.addProperty("PAGINAS", pagesText(o));
            row.addProperty("TRASPASO_SALIDA", o.TRASPASO_SALIDA);
            row.addProperty("APROB_FACT", o.APROB_FACT);
            row.addProperty("IND_ORDEN", o.IND_ORDEN);
            rows.add(row);
        }
        return array(rows);
    }

    /**
     * Stores the users and the page owners sent, replacing the earlier ones, and moves the order
     * to the given status and assigned flag. Nothing is stored when a page is not the order's or
     * its owner is not among the users.
     */
    private String insertUsersAndPages(Order o, String estado, int asignado, JsonObject body) {
        List<String> users = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("users")) {
            users.add(e.getAsJsonObject().get("userID").getAsString());
        }
        Map<Integer, String> owners = new TreeMap<>();
        for (JsonElement e : body.getAsJsonArray("paginas")) {
            JsonObject p = e.getAsJsonObject();
            int page = Integer.parseInt(p.get("pagina").getAsString());
            String owner = p.get("userID").getAsString();
            if (page < 1 || page > pageCount(o)) {
                throw new ApiError(400, "La página " + page + " no pertenece al pedido " + o.PEDIDO);
            }
            if (!users.contains(owner)) {
                throw new ApiError(400, "La página " + page + " es de " + owner
                        + ", que no está entre los usuarios del pedido " + o.PEDIDO);
            }
            owners.put(page, owner);
        }
        checkEstado(estado);
        o.USUARIOS = users;
        o.DUENOS = owners;
        o.ESTADO = estado;
        o.ASIGNADO = asignado;
        JsonObject answer = new JsonObject();
        answer.addProperty("resp", "OK");
        answer.addProperty("usuarios", users.size());
        answer.addProperty("paginas", owners.size());
        return answer.toString();
    }

    /** The order's lines, or only those packed in the given box. */
    private String lines(Order o, Integer box) {
        JsonArray rows = new JsonArray();
        for (Line line : o.LINEAS) {
            if (box != null && !packedIn(line, box)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("BULTOINI", String.valueOf(line.BULTOINI));
            row.addProperty("BULTOFIN", String.valueOf(line.BULTOFIN));
            row.addProperty("REFERENCIA", line.REFERENCIA);
            row.addProperty("CODIGO", line.CODIGO);
            row.addProperty("DESCRIPCION", line.DESCRIPCION);
            row.addProperty("CANTIDAD", line.CANTIDAD);
            rows.add(row);
        }
        return rows.toString();
    }

    /** One row a box of the order, with the references, quantity and brands of its lines. */
    private String boxes(Order o) {
        int totalBoxes = 0;
        for (Line line : o.LINEAS) {
            totalBoxes = Math.max(totalBoxes, line.BULTOFIN);
        }
        JsonArray rows = new JsonArray();
        for (int box = 1; box <= totalBoxes; box++) {
            int[] totals = boxTotals(o, box);
            TreeSet<String> brands = new TreeSet<>();
            for (Line line : o.LINEAS) {
                if (packedIn(line, box)) {
                    brands.add(line.MARCA);
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("ORDERNUMBER", o.PEDIDO);
            row.addProperty("BOXNUMBER", String.valueOf(box));
            row.addProperty("TOTALBOXES", totalBoxes);
            row.addProperty("TOTALREF", totals[0]);
            row.addProperty("TOTALQTY", totals[1]);
            row.addProperty("BRANDS", String.join(", ", brands));
            rows.add(row);
        }
        return rows.toString();
    }

    /** A scanned box counts when the order has it with exactly those two totals. */
    private String validateBox(Map<String, String> q) {
        Order o = orders.get(q.get("pedido"));
        String resp = "NOT FOUND";
        if (o != null) {
            int box = Integer.parseInt(q.get("bulto"));
            int[] totals = boxTotals(o, box);
            if (totals[0] > 0 && totals[0] == Integer.parseInt(q.get("totalref"))
                    && totals[1] == Integer.parseInt(q.get("totalqty"))) {
                o.scannedBoxes.put(box, q.get("usuario"));
                resp = "REGISTERED";
            }
        }
        return resp(resp);
    }

    private String registerSignature(JsonObject body) {
        Order o = orders.get(body.get("no_factu").getAsString());
        if (o == null) {
            return resp("NOT FOUND");
        }
        byte[] png;
        try {
            png = Base64.getMimeDecoder().decode(body.get("image_data").getAsString());
            if (ImageIO.read(new ByteArrayInputStream(png)) == null) {
                return resp("ERROR");
            }
        } catch (IllegalArgumentException | IOException e) {
            return resp("ERROR");
        }
        o.signature = new Signature(body.get("fullname").getAsString(), body.get("personal_id").getAsString(),
                body.get("phone").getAsString(), body.get("email").getAsString(), png);
        return resp("REGISTERED");
    }

    // ---------------------------------------------------------------- state read by tests and answers

    /** The signature stored with the order, as PNG bytes, or null. */
    public synchronized byte[] signaturePng(String pedido) {
        Signature s = order(pedido).signature;
        return s == null ? null : s.png;
    }

    /** Who scanned that box of the order, or null. */
    public synchronized String scannedBy(String pedido, int box) {
        return order(pedido).scannedBoxes.get(box);
    }

    /** The order's status, assigned flag, users and page owners, e.g. "A 1 [T01, T02] {1=T01, 2=T02}". */
    public synchronized String assignment(String pedido) {
        Order o = order(pedido);
        return o.ESTADO + " " + o.ASIGNADO + " " + o.USUARIOS + " " + o.DUENOS;
    }

    /** The order's priority. */
    public synchronized int priority(String pedido) {
        return order(pedido).PRIORIDAD;
    }

    private Order order(String pedido) {
        Order o = orders.get(pedido);
        if (o == null) {
            throw new ApiError(404, "El pedido " + pedido + " no existe");
        }
        return o;
    }

    private int pageCount(Order o) {
        return (o.LINEAS.size() + state.ITEMS_POR_PAGINA - 1) / state.ITEMS_POR_PAGINA;
    }

    /** Pages with an owner over all pages, e.g. "1/2". */
    private String pagesText(Order o) {
        return o.DUENOS.size() + "/" + pageCount(o);
    }

    private String tabletName(String id) {
        for (Tablet tablet : state.TABLETS) {
            if (tablet.ID.equals(id)) {
                return tablet.NOMBRE;
            }
        }
        return "";
    }

    private void checkEstado(String estado) {
        if (!state.ESTADOS.containsKey(estado)) {
            throw new ApiError(400, "Estado desconocido: " + estado);
        }
    }

    private static boolean packedIn(Line line, int box) {
        return box >= line.BULTOINI && box <= line.BULTOFIN;
    }

    /** {references, quantity} of the lines packed in that box. */
    private static int[] boxTotals(Order o, int box) {
        int[] totals = new int[2];
        for (Line line : o.LINEAS) {
            if (packedIn(line, box)) {
                totals[0]++;
                totals[1] += line.CANTIDAD;
            }
        }
        return totals;
    }

    private String array(List<JsonObject> rows) {
        if (rows.isEmpty()) {
            return zero();
        }
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array.toString();
    }

    private static String zero() {
        return "[{\"resp\":\"zero\"}]";
    }

    private static String resp(String value) {
        JsonObject answer = new JsonObject();
        answer.addProperty("resp", value);
        return answer.toString();
    }

    private JsonObject body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return q;
    }
}

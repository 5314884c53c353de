package stubserver;

// Stands in for the app backend's car catalogue: home page, search, detail, brands, follows,
// bookings, regions, stores and price inquiries, with the finance arithmetic they share.

import static stubserver.StubServer.arr;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class Cars {
    final StubServer s;
    final JsonObject seed;
    final Map<Integer, JsonObject> cars = new LinkedHashMap<>();     // carId -> model
    final List<JsonObject> brands = new ArrayList<>();
    final List<JsonObject> cities = new ArrayList<>();              // {code, name, pinyin, province, provinceCode}

    Cars(StubServer s) {
        this.s = s;
        this.seed = s.state.seed;
        for (JsonElement b : seed.getAsJsonArray("brands")) {
            JsonObject brand = b.getAsJsonObject();
            brands.add(brand);
            for (JsonElement se : brand.getAsJsonArray("series")) {
                JsonObject series = se.getAsJsonObject();
                int i = 0;
                for (JsonElement m : series.getAsJsonArray("models")) {
                    int id = series.get("id").getAsInt() * 10 + ++i;
                    cars.put(id, obj("carId", id, "brandId", brand.get("id").getAsInt(), "carBrandName", str(brand, "name"),
                            "pinyin", str(brand, "pinyin"), "seriesId", series.get("id").getAsInt(), "carSeriesName", str(series, "name"),
                            "level", str(series, "level"), "factory", str(series, "factory"), "carTypeName", m.getAsJsonArray().get(0).getAsString(),
                            "year", m.getAsJsonArray().get(0).getAsString().substring(0, 4), "venderPrice", m.getAsJsonArray().get(1).getAsInt(),
                            "hot", brand.get("hot").getAsBoolean()));
                }
            }
        }
        brands.sort(Comparator.comparing(b -> str(b, "pinyin")));
        for (JsonElement p : seed.getAsJsonArray("provinces"))
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                JsonArray a = c.getAsJsonArray();
                cities.add(obj("code", a.get(0).getAsString(), "name", a.get(1).getAsString(), "pinyin", a.get(2).getAsString(),
                        "province", str(p.getAsJsonObject(), "name"), "provinceCode", str(p.getAsJsonObject(), "code")));
            }
    }

    JsonObject car(String id) {
        JsonObject c = null;
        try { c = cars.get((int) Double.parseDouble(id)); } catch (NumberFormatException ignored) { }
        if (c == null) throw new StubServer.Fail("9999", "车型不存在");
        return c;
    }

    // ---- finance ----

    /** One scheme: down payment = price x ratio, monthly = annuity of the rest over n months. */
    JsonObject scheme(JsonObject car, int ratio, int n) {
        int price = car.get("venderPrice").getAsInt();
        long down = Math.round(price * ratio / 100.0);
        double rate = seed.get("monthlyRatePercent").getAsDouble() / 100;
        long monthly = Math.round((price - down) * rate / (1 - Math.pow(1 + rate, -n)));
        return obj("carPeriodId", car.get("carId").getAsLong() * 10000 + ratio * 100 + n, "downPaymentRatio", ratio, "periodCnt", n,
                "downPaymentMoney", down, "monthlyPayment", monthly);
    }

    /** The scheme a carPeriodId names, or the one of ratio and period. */
    JsonObject scheme(JsonObject car, String carPeriodId, String ratio, String n) {
        if (carPeriodId.matches("\\d{9,}")) {
            long id = Long.parseLong(carPeriodId);
            return scheme(car, (int) (id % 10000 / 100), (int) (id % 100));
        }
        for (JsonElement r : seed.getAsJsonArray("ratios"))
            for (JsonElement p : seed.getAsJsonArray("periods"))
                if (r.getAsString().equals(ratio.replace("%", "").replaceAll("\\.0*$", "")) && p.getAsString().equals(n)) return scheme(car, r.getAsInt(), p.getAsInt());
        throw new StubServer.Fail("9999", "请选择金融方案");
    }

    /** Lowest down payment, with the lowest monthly payment for it. */
    JsonObject cheapest(JsonObject car) {
        JsonArray r = seed.getAsJsonArray("ratios"), p = seed.getAsJsonArray("periods");
        return scheme(car, r.get(0).getAsInt(), p.get(p.size() - 1).getAsInt());
    }

    /** Schemes grouped by down-payment ratio: [{downPaymentRatio, carPeriodParamList}]. */
    JsonArray periodList(JsonObject car) {
        JsonArray out = new JsonArray();
        for (JsonElement r : seed.getAsJsonArray("ratios")) {
            JsonArray l = new JsonArray();
            for (JsonElement p : seed.getAsJsonArray("periods")) l.add(scheme(car, r.getAsInt(), p.getAsInt()));
            out.add(obj("downPaymentRatio", r.getAsString() + ".00", "carPeriodParamList", l));   // a percentage with two decimals, as the app cuts it
        }
        return out;
    }

    JsonObject row(StubServer.Req r, JsonObject c) {
        JsonObject f = cheapest(c);
        return obj("carId", c.get("carId").getAsInt(), "carBrandName", str(c, "carBrandName"), "carSeriesName", str(c, "carSeriesName"),
                "carTypeName", str(c, "carTypeName"), "imgPath", s.img(r, "car" + str(c, "carId")), "labelImg", c.get("hot").getAsBoolean() ? s.img(r, "label-hot") : "",
                "labelName", c.get("hot").getAsBoolean() ? "热销" : "", "venderPrice", c.get("venderPrice").getAsInt(),
                "downPaymentMoney", f.get("downPaymentMoney"), "monthlyPayment", f.get("monthlyPayment"),
                "downPayment", f.get("downPaymentMoney"));
    }

    // ---- search conditions: values the car list decodes ----

    static final String[][] PRICE = {{"不限", "price:all"}, {"10万以下", "price:0-100000"}, {"10-15万", "price:100000-150000"},
            {"15-20万", "price:150000-200000"}, {"20-30万", "price:200000-300000"}, {"30万以上", "price:300000-"}};
    static final String[][] DOWN = {{"首付不限", "dp:all"}, {"1万以下", "dp:0-10000"}, {"1-2万", "dp:10000-20000"}, {"2-3万", "dp:20000-30000"}, {"3万以上", "dp:30000-"}};
    static final String[][] MONTHLY = {{"不限", "mp:all"}, {"2000以下", "mp:0-2000"}, {"2000-3000", "mp:2000-3000"}, {"3000-5000", "mp:3000-5000"}, {"5000以上", "mp:5000-"}};
    static final String[][] SORT = {{"默认排序", "sort:default"}, {"价格最低", "sort:price_asc"}, {"价格最高", "sort:price_desc"},
            {"首付最低", "sort:dp_asc"}, {"月供最低", "sort:mp_asc"}};

    static JsonArray values(String[][] v) {
        JsonArray a = new JsonArray();
        for (String[] x : v) a.add(obj("text", x[0], "value", x[1], "conditionText", x[0]));
        return a;
    }

    JsonArray levels() {
        JsonArray a = values(new String[][]{{"不限", "level:all"}});
        for (JsonElement l : seed.getAsJsonArray("levels")) a.add(obj("text", l.getAsString(), "value", "level:" + l.getAsString(), "conditionText", l.getAsString()));
        return a;
    }

    JsonObject brand(StubServer.Req r, JsonObject b) {
        return obj("brandImg", s.img(r, "brand" + str(b, "id")), "brandName", str(b, "name"), "brandPinyin", str(b, "pinyin"),
                "brandId", b.get("id").getAsInt(), "value", "brand:" + str(b, "id"), "text", str(b, "name"));
    }

    /** The cars that meet ev (tokens joined by ^) and keyword, sorted by psort. */
    List<JsonObject> search(String ev, String keyword, String psort) {
        List<Predicate<JsonObject>> tests = new ArrayList<>();
        List<String> words = new ArrayList<>();
        for (String t : (ev + "^" + keyword).split("[\\^\\s]")) {
            t = t.trim();
            if (t.isEmpty() || t.endsWith(":all") || t.startsWith("sort:")) continue;
            int colon = t.indexOf(':');
            String k = colon < 0 ? "" : t.substring(0, colon), v = colon < 0 ? t : t.substring(colon + 1);
            switch (k) {
                case "brand": tests.add(c -> str(c, "brandId").equals(v)); break;
                case "level": tests.add(c -> str(c, "level").equals(v)); break;
                case "price": tests.add(c -> within(c.get("venderPrice").getAsLong(), v)); break;
                case "dp": tests.add(c -> within(cheapest(c).get("downPaymentMoney").getAsLong(), v)); break;
                case "mp": tests.add(c -> within(cheapest(c).get("monthlyPayment").getAsLong(), v)); break;
                default: if (!words.contains(t)) words.add(t);
            }
        }
        for (String w : words)
            tests.add(c -> (str(c, "carBrandName") + str(c, "carSeriesName") + str(c, "carTypeName") + str(c, "level") + str(c, "pinyin"))
                    .toLowerCase().contains(w.toLowerCase()));
        Comparator<JsonObject> by;
        switch (psort == null ? "" : psort) {
            case "sort:price_asc": by = Comparator.comparingLong(c -> c.get("venderPrice").getAsLong()); break;
            case "sort:price_desc": by = Comparator.comparingLong(c -> -c.get("venderPrice").getAsLong()); break;
            case "sort:dp_asc": by = Comparator.comparingLong(c -> cheapest(c).get("downPaymentMoney").getAsLong()); break;
            case "sort:mp_asc": by = Comparator.comparingLong(c -> cheapest(c).get("monthlyPayment").getAsLong()); break;
            default: by = Comparator.comparing(c -> !c.get("hot").getAsBoolean());
        }
        return cars.values().stream().filter(c -> tests.stream().allMatch(t -> t.test(c))).sorted(by).collect(Collectors.toList());
    }

    static boolean within(long x, String range) {
        String[] a = (range + " ").split("-");
        long lo = a[0].trim().isEmpty() ? 0 : Long.parseLong(a[0].trim());
        long hi = a.length < 2 || a[1].trim().isEmpty() ? Long.MAX_VALUE : Long.parseLong(a[1].trim());
        return x >= lo && x < hi;
    }

    List<JsonObject> stores(String city, double lat, double lon) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            JsonObject st = e.getAsJsonObject();
            if (!city.isEmpty() && !city.equals("全国") && !str(st, "city").equals(city) && !(str(st, "city") + "市").equals(city)) continue;
            boolean here = lat != 0 || lon != 0;
            double km = here ? distance(lat, lon, st.get("lat").getAsDouble(), st.get("lon").getAsDouble()) : 0;
            String py = cities.stream().filter(c -> str(c, "name").equals(str(st, "city"))).map(c -> str(c, "pinyin")).findFirst().orElse("#");
            out.add(obj("id", str(st, "id"), "franchiseeName", str(st, "name"), "detailAddress", str(st, "address"), "francTelephone", str(st, "phone"),
                    "distance", here ? String.format("%.1fkm", km) : "", "km", km, "latlon", str(st, "lat") + "," + str(st, "lon"),
                    "headerCode", py.substring(0, 1).toUpperCase(), "flagDefault", false, "city", str(st, "city")));
        }
        out.sort(Comparator.comparingDouble(o -> o.get("km").getAsDouble()));
        if (!out.isEmpty()) out.get(0).addProperty("flagDefault", true);
        return out;
    }

    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double d(StubServer.Req r, String k) {
        try { return Double.parseDouble(r.s(k)); } catch (NumberFormatException e) { return 0; }
    }

    JsonObject recommendations(StubServer.Req r, JsonObject except) {
        List<JsonObject> l = new ArrayList<>(cars.values());
        if (except == null) l.removeIf(c -> !c.get("hot").getAsBoolean());
        else {
            l.remove(except);
            long p = except.get("venderPrice").getAsLong();
            l.sort(Comparator.comparing((JsonObject c) -> !str(c, "level").equals(str(except, "level")))
                    .thenComparingLong(c -> Math.abs(c.get("venderPrice").getAsLong() - p)));
        }
        return obj("carLibList", arr(l.subList(0, Math.min(6, l.size())), c -> row(r, c)));
    }

    JsonArray colors(String type) {
        return arr(seed.getAsJsonObject("colors").getAsJsonArray(type), c -> obj("carColorId", c.getAsJsonArray().get(0).getAsInt(),
                "colorName", c.getAsJsonArray().get(1).getAsString(), "colorValue", c.getAsJsonArray().get(2).getAsString()));
    }

    String colorName(String id) {
        for (String t : new String[]{"outer", "inner"})
            for (JsonElement c : seed.getAsJsonObject("colors").getAsJsonArray(t))
                if (c.getAsJsonArray().get(0).getAsString().equals(id)) return c.getAsJsonArray().get(1).getAsString();
        throw new StubServer.Fail("9999", "请选择颜色");
    }

    static void routes(StubServer s) {
        Cars c = new Cars(s);
        s.cars = c;
        State st = s.state;
        JsonObject seed = st.seed;

        s.routes.put("/myc-car/home", r -> {
            List<JsonObject> hot = c.search("", "", "");
            JsonArray sectors = new JsonArray();
            for (String[] sec : new String[][]{{"热门推荐", ""}, {"低首付", "sort:dp_asc"}, {"低月供", "sort:mp_asc"}})
                sectors.add(obj("sectorDesc", sec[0], "bannerImg", s.img(r, "sector-" + sec[1]), "bannerUrl", s.abs(r, "/h5/page?name=sector"),
                        "itemsList", arr(c.search("", "", sec[1]).subList(0, 4), x -> c.row(r, x))));
            JsonArray news = arr(Content.news(st, ""), n -> Content.newsRow(s, r, n));
            return obj("bannerList", arr(seed.getAsJsonArray("events"), e -> obj("picAddress", s.img(r, "banner" + e.getAsJsonArray().get(0).getAsString().hashCode()),
                            "jumpAddress", s.abs(r, "/h5/page?name=event"))),
                    "carFloorMap", obj("l1", obj("picAddress", s.img(r, "floor-l1"), "jumpAddress", s.abs(r, "/h5/page?name=floor1")),
                            "r1", obj("picAddress", s.img(r, "floor-r1"), "jumpAddress", s.abs(r, "/h5/page?name=floor2")),
                            "r2", obj("picAddress", s.img(r, "floor-r2"), "jumpAddress", s.abs(r, "/h5/page?name=floor3"))),
                    "carSectorObj", sectors,
                    "popularBrandList", arr(c.brands.stream().filter(b -> b.get("hot").getAsBoolean()).collect(Collectors.toList()),
                            b -> obj("carBrandName", str(b, "name"), "value", "brand:" + str(b, "id"), "logo", s.img(r, "brand" + str(b, "id")))),
                    "conditionList", arr(List.of(PRICE[1], PRICE[2], DOWN[1], MONTHLY[1], new String[]{"SUV", "level:SUV"}, new String[]{"新能源", "level:新能源"}),
                            v -> obj("text", v[0], "value", v[1], "conditionText", v[0])),
                    "headLine", obj("informationList", arr(news.size() > 3 ? List.of(news.get(0), news.get(1), news.get(2)) : List.of(), n -> n),
                            "liftCarList", arr(st.orders.values().stream().filter(o -> Orders.delivered(o)).collect(Collectors.toList()),
                                    o -> "恭喜" + str(o, "telephone").substring(0, 3) + "****" + str(o, "telephone").substring(7) + "成功提车" + str(o, "carSeriesName"))),
                    "informationContentList", news.size() > 4 ? arr(List.of(0, 1, 2, 3), i -> news.get(i)) : news);
        });
        s.routes.put("/myc-car/search/condition", r -> obj("priceObjs", values(PRICE), "levelObjs", c.levels(),
                "brandObjs", arr(c.brands, b -> c.brand(r, b)), "sortObjs", values(SORT), "monthlyPaymentObjs", values(MONTHLY),
                "downPaymentObjs", values(DOWN), "hotWords", arr(List.of("朗逸", "卡罗拉", "秦PLUS", "哈弗H6", "SUV"), w -> w)));
        s.routes.put("/myc-car/carLib/search", r -> StubServer.page(r, c.search(r.s("ev"), r.s("keyword"), r.s("psort")).stream()
                .map(x -> c.row(r, x)).collect(Collectors.toList())));
        s.routes.put("/myc-car/carLib/total", r -> obj("totalSize", String.valueOf(c.search(r.s("ev"), r.s("keyword"), r.s("psort")).size())));
        s.routes.put("/myc-car/carLib/suggest", r -> {
            List<String> l = new ArrayList<>();
            if (!r.s("keyword").trim().isEmpty())
                for (JsonObject x : c.search("", r.s("keyword"), ""))
                    for (String t : new String[]{str(x, "carBrandName"), str(x, "carBrandName") + " " + str(x, "carSeriesName")})
                        if (!l.contains(t) && t.toLowerCase().contains(r.s("keyword").trim().toLowerCase())) l.add(t);
            return arr(l, t -> obj("text", t));
        });
        StubServer.Handler detail = r -> {
            JsonObject x = c.car(r.s("carId")), u = r.userOrNull();
            String id = str(x, "carId");
            JsonArray params = new JsonArray();
            List<String> colours = new ArrayList<>();
            for (JsonElement k : c.colors("outer")) colours.add(str(k.getAsJsonObject(), "colorName"));
            params.add(obj("fname", "基本参数", "carLibParamExitObj", arr(List.of(new String[]{"厂商", str(x, "factory")}, new String[]{"级别", str(x, "level")},
                    new String[]{"年款", str(x, "year")}, new String[]{"厂商指导价", x.get("venderPrice").getAsInt() / 10000.0 + "万"},
                    new String[]{"车身颜色", String.join("^", colours)}),
                    p -> obj("childName", p[0], "childValue", p[1], "psName", p[0], "val", p[1], "carId", x.get("carId").getAsLong()))));
            List<JsonObject> stores = c.stores(r.s("city"), d(r, "lat"), d(r, "lon"));
            if (stores.isEmpty()) stores = c.stores("", d(r, "lat"), d(r, "lon"));
            JsonObject o = obj("carLibObj", obj("carId", id, "carBrandName", str(x, "carBrandName"), "carSeriesName", str(x, "carSeriesName"),
                            "carTypeName", str(x, "carTypeName"), "imgUrl", s.img(r, "car" + id), "venderPrice", str(x, "venderPrice")),
                    "isFollow", u != null && u.getAsJsonArray("follows").contains(x.get("carId")),
                    "carLibParamList", params, "francBasicInfoList", Users.list(stores),
                    "brightSpot", arr(List.of("外观", "空间", "动力"), t -> obj("title", t + "亮点", "imgUrl", s.img(r, "spot" + id + t.hashCode()), "desc", str(x, "carSeriesName") + t + "表现出色")),
                    "carLibImgList", arr(List.of("外观", "中控", "座椅", "细节"), t -> obj("tagName", t, "imgPathList", arr(List.of(1, 2), i -> s.img(r, "car" + id + "-" + t.hashCode() + "-" + i)))));
            if (r.path.endsWith("/v2/detail")) o.add("carPeriodList", c.periodList(x));
            else {   // the older detail shape: flat schemes, images and colours by name
                JsonArray flat = new JsonArray();
                c.periodList(x).forEach(g -> flat.addAll(g.getAsJsonObject().getAsJsonArray("carPeriodParamList")));
                o.add("carPeriodList", flat);
                JsonObject imgs = obj();
                for (String t : new String[]{"列表页", "外观", "中控", "座椅", "细节"}) imgs.add(t, arr(List.of(1), i -> s.img(r, "car" + id + "-" + t.hashCode())));
                o.add("carLibImgMap", imgs);
                o.add("carLibColorMap", obj("outerColor", c.colors("outer"), "innerColor", c.colors("inner")));
            }
            return o;
        };
        s.routes.put("/myc-car/carLib/v2/detail", detail);
        s.routes.put("/myc-car/carLib/detail", detail);
        s.routes.put("/myc-car/recommendationVehicle/list", r -> c.recommendations(r, null));
        s.routes.put("/myc-car/recommendationVehicle/detail", r -> c.recommendations(r, c.car(r.s("carId"))));
        s.routes.put("/myc-car/carLib/initCarLibParam", r -> {
            JsonObject x = c.car(r.s("carId"));
            Map<String, List<JsonObject>> byProvince = new LinkedHashMap<>();
            for (JsonObject city : c.cities) byProvince.computeIfAbsent(str(city, "province"), k -> new ArrayList<>()).add(city);
            return obj("carPeriodList", c.periodList(x),
                    "carLibColorList", arr(List.of("outer", "inner"), t -> obj("typeName", t + "Color", "carLibColorParamList", c.colors(t))),
                    "brandProvinceList", arr(byProvince.entrySet(), e -> obj("province", e.getKey(),
                            "provinceCityList", arr(e.getValue(), city -> obj("city", str(city, "name"), "numberCode", str(city, "code"))))));
        });

        // ---- intention brands / series / leads ----
        s.routes.put("/myc-car/intentionCar/brands", r -> arr(c.brands, b -> c.brand(r, b)));
        s.routes.put("/myc-car/intentionCar/series", r -> arr(series(c, r.s("brandId")), x -> obj("id", str(x, "id"), "seriesName", str(x, "name"))));
        s.routes.put("/myc-car/intentionCar/add", r -> lead(s, r, "intention", "carBrandId", "carSeriesId", "brand", "series", "telephone", "name", "gpsAddress"));
        s.routes.put("/myc-car/consultationStore/add", r -> lead(s, r, "consultation", "province", "city", "telephone"));

        // ---- follows, bookings ----
        s.routes.put("/myc-car/concernCar/insert", r -> {
            JsonArray f = r.user().getAsJsonArray("follows");
            JsonElement id = c.car(r.s("carId")).get("carId");
            if (!f.contains(id)) f.add(id);
            return obj();
        });
        s.routes.put("/myc-car/concernCar/delete", r -> {
            r.user().getAsJsonArray("follows").remove(c.car(r.s("carId")).get("carId"));
            return obj();
        });
        s.routes.put("/myc-car/concernCar/queryByMemberId", r -> arr(r.user().getAsJsonArray("follows"), id -> {
            JsonObject x = c.car(id.getAsString()), f = c.cheapest(x);
            return obj("carId", str(x, "carId"), "carImgUrl", s.img(r, "car" + str(x, "carId")), "carBrandName", str(x, "carBrandName"),
                    "carSeriesName", str(x, "carSeriesName"), "carTypeName", str(x, "carTypeName"),
                    "downPaymentMoney", str(f, "downPaymentMoney"), "monthlyPayment", str(f, "monthlyPayment"));
        }));
        s.routes.put("/myc-car/appointmentCar/add", r -> {
            c.car(r.s("carId"));
            return lead(s, r, "reservation", "carId", "telephone", "name", "addressGps", "downPaymentMoney", "monthlyPayment", "periodCnt");
        });

        // ---- regions, stores ----
        s.routes.put("/myc-car/city/list", r -> obj("cityList", arr(c.cities.stream().filter(x -> !c.stores(str(x, "name"), 0, 0).isEmpty()).collect(Collectors.toList()),
                x -> obj("cityName", str(x, "name"), "letterCode", str(x, "pinyin").substring(0, 1).toUpperCase(), "numberCode", str(x, "code")))));
        s.routes.put("/myc-order/intentionOrder/xzqhInfo", r -> {
            boolean brandOnly = "1".equals(r.s("isBrandCity"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement pe : seed.getAsJsonArray("provinces")) {
                JsonObject p = pe.getAsJsonObject();
                List<JsonObject> in = c.cities.stream().filter(x -> str(x, "provinceCode").equals(str(p, "code"))
                        && (!brandOnly || !c.stores(str(x, "name"), 0, 0).isEmpty())).collect(Collectors.toList());
                if (in.isEmpty()) continue;
                if (!"2".equals(r.s("cityShort"))) out.add(region(str(p, "name"), str(p, "code"), str(p, "short"), "", "1"));
                else if (str(p, "code").equals(r.s("cityCodeFather")))
                    for (JsonObject x : in) out.add(region(str(x, "name"), str(x, "code"), str(x, "pinyin").substring(0, 1).toUpperCase(), str(p, "code"), "2"));
            }
            return Users.list(out);
        });
        s.routes.put("/myc-car/franc/franListGeo", r -> Users.list(c.stores(r.s("city"), d(r, "lat"), d(r, "lon"))));

        // ---- price inquiry ----
        s.routes.put("/myc-support/car/brands", r -> arr(c.brands, b -> obj("carBrandId", str(b, "id"), "carBrandName", str(b, "name"),
                "carBrandFirstLetter", str(b, "pinyin").substring(0, 1).toUpperCase(), "pinYin", str(b, "pinyin"), "logo", s.img(r, "brand" + str(b, "id")))));
        s.routes.put("/myc-support/car/seriesByBrandId", r -> arr(series(c, r.s("brandId")), x -> obj("carSeriesId", str(x, "id"), "carSeriesName", str(x, "name"), "factory", str(x, "factory"))));
        s.routes.put("/myc-support/car/modelBySeriesId", r -> arr(c.cars.values().stream().filter(x -> str(x, "seriesId").equals(r.s("seriesId"))).collect(Collectors.toList()), Cars::model));
        s.routes.put("/myc-support/car/search", r -> arr(r.s("keyWord").trim().isEmpty() ? List.of() : c.search("", r.s("keyWord"), ""), Cars::model));
        s.routes.put("/myc-support/car/colorByCarId", r -> {
            c.car(r.s("carId"));
            return arr(List.of("outer", "inner"), t -> obj("colorType", t + "Color", "colorObjList", c.colors(t)));
        });
        s.routes.put("/myc-car/carPriceInquiry/listPopularBrand", r -> obj("carLibBrandList", arr(c.brands.stream().filter(b -> b.get("hot").getAsBoolean())
                .collect(Collectors.toList()), b -> obj("carBrandId", str(b, "id"), "carBrandName", str(b, "name"), "logo", s.img(r, "brand" + str(b, "id"))))));
        s.routes.put("/myc-car/carPriceInquiry/orderType", r -> obj("carPriceTypeDTOList", seed.getAsJsonArray("orderTypes")));
        s.routes.put("/myc-car/carPriceInquiry/listByPage", r -> {
            String me = str(r.user(), "userId");
            List<JsonObject> mine = st.list("inquiry").stream().filter(q -> str(q, "userId").equals(me)).collect(Collectors.toList());
            java.util.Collections.reverse(mine);
            return StubServer.page(r, mine);
        });
        s.routes.put("/myc-car/carPriceInquiry/delete/*", r -> {
            String me = str(r.user(), "userId");
            if (!st.list("inquiry").removeIf(q -> str(q, "id").equals(r.s("*")) && str(q, "userId").equals(me)))
                throw new StubServer.Fail("9999", "询价记录不存在");
            return obj();
        });
        s.routes.put("/myc-car/carPrice/detail", r -> {
            JsonObject u = r.user(), x = c.car(r.s("modelId"));
            if (r.s("province").isEmpty() || r.s("city").isEmpty()) throw new StubServer.Fail("9999", "请选择上牌城市");
            String type = r.s("orderType").isEmpty() ? "2" : r.s("orderType");
            String typeDesc = "";
            for (JsonElement t : seed.getAsJsonArray("orderTypes")) if (str(t.getAsJsonObject(), "value").equals(type)) typeDesc = str(t.getAsJsonObject(), "desc");
            JsonObject q = obj("id", Integer.parseInt(st.nextId()), "userId", str(u, "userId"), "brandId", str(x, "brandId"), "brandName", str(x, "carBrandName"),
                    "brandLogo", s.img(r, "brand" + str(x, "brandId")), "seriesId", str(x, "seriesId"), "seriesName", str(x, "carSeriesName"),
                    "modelId", str(x, "carId"), "modelName", str(x, "carTypeName"), "fkBodyColor", r.s("fkBodyColor"), "bodyColorName", r.s("bodyColorName"),
                    "fkInnerColor", r.s("fkInnerColor"), "innerColorName", r.s("innerColorName"), "province", r.s("province"), "city", r.s("city"),
                    "orderType", type, "orderTypeDesc", typeDesc, "state", "1", "stateDesc", "已报价", "createTime", StubServer.now());
            st.list("inquiry").add(q);
            JsonArray prices = new JsonArray();
            for (JsonElement g : c.periodList(x))
                for (JsonElement f : g.getAsJsonObject().getAsJsonArray("carPeriodParamList")) {
                    JsonObject fo = f.getAsJsonObject();
                    prices.add(obj("ratio", str(fo, "downPaymentRatio"), "period", str(fo, "periodCnt"), "downPayment", str(fo, "downPaymentMoney"),
                            "monthlyPayment", str(fo, "monthlyPayment")));
                }
            return obj("gmtVaildStart", StubServer.day(0), "gmtVaildEnd", StubServer.day(30), "priceList", prices);
        });
    }

    static JsonObject model(JsonObject x) {
        return obj("carModelId", str(x, "carId"), "carModelName", str(x, "carTypeName"), "year", str(x, "year"), "factoryPrice", x.get("venderPrice").getAsInt() / 10000.0 + "万",
                "carBrandId", str(x, "brandId"), "carBrandName", str(x, "carBrandName"), "carSeriesId", str(x, "seriesId"), "carSeriesName", str(x, "carSeriesName"));
    }

    static JsonObject region(String name, String code, String letters, String parent, String level) {
        return obj("XZQHMC", name, "XZQHSZ_DM", code, "XZQHZM_DM", letters, "SJXZQHSZ_DM", parent, "XZQHJC", level, "SSXZQMC", name,
                "XZQHLMZM_DM", letters, "XZQHLX_DM", level, "XYBZ", "Y", "YXBZ", "Y");
    }

    static List<JsonObject> series(Cars c, String brandId) {
        for (JsonObject b : c.brands)
            if (str(b, "id").equals(brandId))
            {
                List<JsonObject> l = new ArrayList<>();
                b.getAsJsonArray("series").forEach(x -> l.add(x.getAsJsonObject()));
                return l;
            }
        throw new StubServer.Fail("9999", "品牌不存在");
    }

    /** Stores a lead (intention, consultation, reservation) with the named fields; a phone is required. */
    static JsonObject lead(StubServer s, StubServer.Req r, String kind, String... keys) {
        if (!r.s("telephone").matches("1\\d{10}")) throw new StubServer.Fail("9999", "请输入正确的手机号");
        JsonObject l = obj("id", s.state.nextId(), "createTime", StubServer.now());
        JsonObject u = r.userOrNull();
        l.addProperty("userId", u == null ? "" : str(u, "userId"));
        for (String k : keys) l.addProperty(k, r.s(k));
        s.state.list(kind).add(l);
        System.out.println("[lead] " + kind + " " + l);
        return obj();
    }
}
